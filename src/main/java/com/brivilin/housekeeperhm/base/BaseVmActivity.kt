/*
 * Activity base that creates its view model from the class's type argument in onCreate, then runs
 * initData, initView and observe in that order. observe wires the view model's shared channels: an
 * error becomes a toast and may close the progress dialog, and an expired login opens the login
 * page and calls ActivityHelper.finishAllActivity.
 */
package com.brivilin.housekeeperhm.base

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.brivilin.housekeeperhm.common.viewbinding.typeArgument
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.ui.user.LoginActivity
import unnamed.ActivityHelper

/**
 *  带ViewModel的Activity基类
 */
abstract class BaseVmActivity<VM : BaseViewModel, VB : ViewBinding> : BaseActivity<VB>() {

    lateinit var mViewModel: VM

    /** 默认取类声明中的ViewModel泛型参数 */
    @Suppress("UNCHECKED_CAST")
    open fun viewModelClass(): Class<VM> = javaClass.typeArgument(BaseViewModel::class.java) as Class<VM>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initData so subclasses can use mViewModel there; ViewModelProvider
        // hands back the same instance after a configuration change.
        mViewModel = ViewModelProvider(this).get(viewModelClass())
        initData()
        initView()
        observe()
    }

    open fun initView() {}

    open fun initData() {}

    open fun observe() {
        // 默认的请求失败提示，页面可用 toastControl 关闭
        mViewModel.errorToast.observe(this) {
            showToast(it.message ?: it.toString())
            if (mViewModel.isShowProgressDialog) dismissProgressDialog()
        }
        mViewModel.loginStatusInvalid.observe(this) {
            if (it) {
                startActivity(Intent(this, LoginActivity::class.java))
                ActivityHelper.finishAllActivity()
            }
        }
    }
}
