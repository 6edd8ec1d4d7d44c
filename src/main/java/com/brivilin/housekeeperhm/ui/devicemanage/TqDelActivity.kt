/*
 * Shows the details of the tqNo passed in the intent and lets the user unbind or void it. The
 * details are requested through TqManagerViewModel in initView. The observers fill the screen from
 * tqInfoResult, show a progress dialog while submitting is true, and close the screen after an
 * unbind or delete result.
 */
package com.brivilin.housekeeperhm.ui.devicemanage

import android.view.View
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityTqDelBinding
import com.brivilin.housekeeperhm.viewmodel.TqManagerViewModel
import unnamed.ActivityHelper

class TqDelActivity : BaseVmActivity<TqManagerViewModel, ActivityTqDelBinding>() {

    /**
     * Empty if the intent has no tqNo. Every request sends this value as tq_no.
     */
    var tqNo = ""

    override fun viewModelClass(): Class<TqManagerViewModel> {
        return TqManagerViewModel::class.java
    }

    override fun initData() {
        tqNo = intent.getStringExtra("tqNo") ?: ""
    }

    override fun initView() {
        showTitle("台签详情", binding.titleActivity)
        setClick()
        // Stays disabled until tqInfoResult arrives, so voiding cannot be requested before the
        // details load.
        binding.tqDelTv.isEnabled = false
        mViewModel.postTqInfo(mapOf("tq_no" to tqNo))
    }

    private fun setClick() {
        binding.tqUnbindTv.setOnClickListener {
            // Each request below is sent only after the user confirms the dialog.
            showConfirmDialog("确定要解绑台签?", "取消", "确定") {
                mViewModel.postTqUnbind(mapOf("tq_no" to tqNo))
            }
        }
        binding.tqDelTv.setOnClickListener {
            showConfirmDialog("确定要作废台签?", "取消", "确定") {
                mViewModel.postTqDel(mapOf("tq_no" to tqNo))
            }
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.submitting.observe(this, {
            if (it) {
                showProgressDialog(2131820799)
            } else {
                dismissProgressDialog()
            }
        })
        mViewModel.tqInfoResult.observe(this, {
            binding.merchantNameTv.text = it.merchantName
            binding.merchantNoTv.text = it.merchantNo
            binding.storeNameTv.text = it.storeName
            binding.storeNoTv.text = it.storeNo
            binding.tqNoTv.text = it.tqNo
            // Any other type, null included, gets the unspecified-type label.
            binding.tqTypeTv.text = when (it.type) {
                "1" -> "收单台签"
                "2" -> "花呗分期贴息台签"
                else -> "未指定类型的台签"
            }
            // A null tqNo does not match. Nothing here hides the button again once it is shown.
            if (it.tqNo?.startsWith("TQS") == true) {
                binding.tqUnbindTv.visibility = View.VISIBLE
            }
            binding.tqDelTv.isEnabled = true
        })
        mViewModel.tqUnBindResult.observe(this, {
            showConfirmDialog("解绑成功") {
                ActivityHelper.finish(TqDelActivity::class.java)
            }
        })
        mViewModel.tqDelResult.observe(this, {
            showConfirmDialog("作废成功") {
                ActivityHelper.finish(TqDelActivity::class.java)
            }
        })
    }

}
