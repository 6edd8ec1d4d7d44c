/*
 * Takes a merchant number, asks the view model for that merchant's first page of tasks, and opens
 * SelectTerminalActivity when the page is not empty. The click handler checks the input before
 * postQueryTask runs. The result observer reads the edit text again, so the number passed on is
 * whatever the field holds when the result arrives. The shared submitting LiveData shows and hides
 * the progress dialog around the request.
 */
package com.brivilin.housekeeperhm.ui.inspection

import android.util.ArrayMap

import androidx.lifecycle.Observer

import com.alibaba.fastjson.JSON
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityOnSiteInspectionBinding
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.viewmodel.InspectionTaskViewModel

import unnamed.ActivityHelper

/**
 * 描述：现场巡检（输入商户编号）
 */
class OnSiteInspectionActivity : BaseVmActivity<InspectionTaskViewModel, ActivityOnSiteInspectionBinding>() {
    override fun viewModelClass(): Class<InspectionTaskViewModel> = InspectionTaskViewModel::class.java

    override fun initView() {
        showTitle("现场巡检", binding.titleActivity)
        setClick()
    }

    override fun observe() {
        super.observe()
        mViewModel.apply {
            submitting.observe(this@OnSiteInspectionActivity, Observer {
                //加载提示文字的字符串资源
                if (it) showProgressDialog(2131820756) else dismissProgressDialog()
            })
            queryTaskResult.observe(this@OnSiteInspectionActivity, Observer { data ->
                if (data.list.isNotEmpty()) {
                    ActivityHelper.startActivity(
                        SelectTerminalActivity::class.java,
                        mapOf(
                            "merchantNo" to binding.merchantNoEt.text.toString(),
                            "firstPageList" to JSON.toJSONString(data.list)
                        )
                    )
                } else {
                    // An empty result stays on this screen and only toasts.
                    App.instance.showToast("未查询到数据")
                }
            })
        }
    }

    private fun setClick() {
        binding.nextTv.setOnClickListener {
            // Only an empty field is rejected; whitespace-only input passes.
            if (binding.merchantNoEt.text.isEmpty()) {
                App.instance.showToast("请填写商户编号")
                return@setOnClickListener
            }
            postQueryTask()
        }
    }

    /**
     * Always asks for page 1 with 10 rows; this screen requests no later pages.
     */
    private fun postQueryTask() {
        val params = ArrayMap<String, Any>().apply {
            put("merchantNo", binding.merchantNoEt.text.toString())
            put("pageNum", 1)
            put("pageSize", 10)
        }
        mViewModel.postQueryTask(params)
    }
}
