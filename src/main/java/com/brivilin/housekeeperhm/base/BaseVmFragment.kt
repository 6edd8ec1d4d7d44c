/*
 * Fragment version of the activity base: the view model is created in onViewCreated, then
 * initData, initView and observe follow in that order, with observers tied to viewLifecycleOwner.
 * lazyLoadData runs once, on the first onResume, so a page can hold its first request until it is
 * shown.
 */
package com.brivilin.housekeeperhm.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.brivilin.housekeeperhm.common.viewbinding.typeArgument
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.ui.user.LoginActivity
import unnamed.ActivityHelper

/**
 *  带ViewModel的Fragment基类
 */
abstract class BaseVmFragment<VM : BaseViewModel, VB : ViewBinding> : BaseFragment<VB>() {

    lateinit var mViewModel: VM

    /**
     * An instance field, so it survives the view being destroyed and recreated; only a new
     * fragment instance loads again.
     */
    private var lazyLoaded = false

    /** 默认取类声明中的ViewModel泛型参数 */
    @Suppress("UNCHECKED_CAST")
    open fun viewModelClass(): Class<VM> = javaClass.typeArgument(BaseViewModel::class.java) as Class<VM>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(this).get(viewModelClass())
        initData()
        initView()
        observe()
    }

    override fun onResume() {
        super.onResume()
        // 首次显示时加载数据
        if (!lazyLoaded) {
            lazyLoaded = true
            lazyLoadData()
        }
    }

    open fun initView() {}

    open fun initData() {}

    open fun lazyLoadData() {}

    open fun observe() {
        // viewLifecycleOwner removes these observers when the view is destroyed, so a recreated
        // view does not end up with a second pair.
        mViewModel.errorToast.observe(viewLifecycleOwner) {
            requireContext().showToast(it.message ?: it.toString())
            if (mViewModel.isShowProgressDialog) dismissProgressDialog()
        }
        mViewModel.loginStatusInvalid.observe(viewLifecycleOwner) {
            if (it) {
                startActivity(Intent(requireContext(), LoginActivity::class.java))
                ActivityHelper.finishAllActivity()
            }
        }
    }
}
