/*
 * Shows the details of one cloud printer and lets the user unbind it. The printer is identified by
 * merchant, store and bind numbers read from the launching intent. Those three values are sent
 * unchanged with both the info request and the unbind request, so they must be read before
 * initView fires the info load. The view-model results drive the screen: submitting toggles a
 * progress dialog, the info result fills the text views, and the unbind result shows a completion
 * dialog that closes the activity.
 */
package com.brivilin.housekeeperhm.ui.devicemanage

import android.util.ArrayMap

import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityCloudPrinterManagerBinding
import com.brivilin.housekeeperhm.viewmodel.CloudPrinterManagerViewModel

import unnamed.ActivityHelper

class CloudPrinterManagerActivity : BaseVmActivity<CloudPrinterManagerViewModel, ActivityCloudPrinterManagerBinding>() {
    /**
     * Missing extras become empty strings rather than null, so both requests always carry all
     * three keys.
     */
    private var merchantNo = ""
    private var storeNo = ""
    private var bindNo = ""

    private fun postPrinterInfo() {
        // Uses the same three keys as the unbind request, so the info and unbind calls address the
        // same binding.
        val params = ArrayMap<String, String>()
        params["merchantNo"] = merchantNo
        params["storeNo"] = storeNo
        params["bindNo"] = bindNo
        mViewModel.postPrinterInfo(params)
    }

    private fun postPrinterUnBind() {
        val params = ArrayMap<String, String>()
        params["merchantNo"] = merchantNo
        params["storeNo"] = storeNo
        params["bindNo"] = bindNo
        mViewModel.postPrinterUnBind(params)
    }

    private fun setClick() {
        binding.cloudPrinterUnbindTv.setOnClickListener {
            // The unbind request is sent only from the confirm callback.
            showConfirmDialog("确定要解绑该终端?", "取消", "确定", confirmFn = {
                postPrinterUnBind()
            })
        }

    }

    override fun viewModelClass(): Class<CloudPrinterManagerViewModel> {
        return CloudPrinterManagerViewModel::class.java
    }

    override fun initData() {
        merchantNo = intent.getStringExtra("merchantNo") ?: ""
        storeNo = intent.getStringExtra("storeNo") ?: ""
        bindNo = intent.getStringExtra("bindNo") ?: ""
    }

    override fun initView() {
        showTitle("云打印", binding.titleActivity)
        setClick()
        postPrinterInfo()
    }

    override fun observe() {
        super.observe()
        mViewModel.apply {
            // One progress message covers both the info load and the unbind, because this screen
            // does not track which request is running.
            submitting.observe(this@CloudPrinterManagerActivity) { isSubmitting ->
                if (isSubmitting) {
                    showProgressDialog(R.string.LoadingDataWait)
                } else {
                    dismissProgressDialog()
                }
            }
            printerInfoResult.observe(this@CloudPrinterManagerActivity) { result ->
                binding.merchantNameTv.text = result.merchantName
                binding.merchantNoTv.text = result.merchantNo
                binding.storeNameTv.text = result.storeName
                binding.storeNoTv.text = result.storeNo
                binding.termSnTv.text = result.termSn
                binding.bindTimeTv.text = result.bindTime
                binding.statusTv.text = result.status
            }
            printerUnBindResult.observe(this@CloudPrinterManagerActivity) {
                // The activity is finished only after the user acknowledges the dialog, looked up
                // by class through ActivityHelper.
                showConfirmDialog("解绑完成") {
                    ActivityHelper.finish(CloudPrinterManagerActivity::class.java)
                }
            }
        }

    }

}
