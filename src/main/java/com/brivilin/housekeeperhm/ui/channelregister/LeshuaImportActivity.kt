/*
 * Shows a merchant's registration status with one payment channel and lets the user query that
 * status again or resubmit the registration. Setting up the view sends a status query with the
 * dialog flag off, and each result recolors the status label and shows or hides the resubmit row.
 * The isShowConfirmDialog flag is overwritten by every query and decides whether the response
 * message or error also appears in a dialog, so only queries the user starts raise one. A
 * resubmission runs only after the user confirms, and its result or error always ends in a dialog.
 */
package com.brivilin.housekeeperhm.ui.channelregister

import android.annotation.SuppressLint
import android.util.ArrayMap
import android.view.View
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityLeshuaImportBinding
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.viewmodel.HandImportViewModel

/**
 * 乐刷进件
 */
class LeshuaImportActivity :
    BaseVmActivity<HandImportViewModel, ActivityLeshuaImportBinding>() {
    /**
     * Read from the "merchantNo" intent extra, with an empty string when the extra is absent; it
     * is the only parameter of both the status query and the resubmission.
     */
    private var merchantNo: String = ""
    /**
     * When false, a status response only updates the label and row; when true, its message or
     * error also appears in a dialog.
     */
    private var isShowConfirmDialog = false

    @SuppressLint("SetTextI18n")
    override fun observe() {
        super.observe()
        // One progress dialog serves both the status query and the resubmission, following the
        // view model's submitting flag.
        mViewModel.submitting.observe(this) {
            if (it) {
                showProgressDialog(R.string.submitting)
            } else {
                dismissProgressDialog()
            }
        }

        mViewModel.existPayWayResult.observe(this) {
            // Only the first entry of the list is used; an empty list leaves the label and the
            // resubmit row as they were.
            if (it.isEmpty()) return@observe
            // Each known registerStatus gets its own text, background and color; any other value
            // gets an unknown-status text with the same styling as UNDERAPPROVAL.
            when (it[0].registerStatus) {
                "UNDERAPPROVAL" -> {
                    binding.statusTv.text = "待审核"
                    binding.statusTv.setBackgroundResource(R.drawable.shape_channel_exist_4b64d1)
                    binding.statusTv.setTextColor(this.color(R.color.color_4B64D1))
                }
                "FAILED" -> {
                    binding.statusTv.text = "审核驳回"
                    binding.statusTv.setBackgroundResource(R.drawable.shape_channel_exist_fb403b)
                    binding.statusTv.setTextColor(this.color(R.color.color_FB403B))
                }
                "SUCCESS" -> {
                    binding.statusTv.text = "启用"
                    binding.statusTv.setBackgroundResource(R.drawable.shape_channel_exist_46cbb1)
                    binding.statusTv.setTextColor(this.color(R.color.color_46CBB1))
                }
                else -> {
                    binding.statusTv.text = "未知状态"
                    binding.statusTv.setBackgroundResource(R.drawable.shape_channel_exist_4b64d1)
                    binding.statusTv.setTextColor(this.color(R.color.color_4B64D1))
                }
            }
            // Resubmission is offered for every status except SUCCESS, unknown values included.
            if (it[0].registerStatus == "SUCCESS") {
                binding.importAgainRl.visibility = View.GONE
            } else {
                binding.importAgainRl.visibility = View.VISIBLE
            }
            // A null or empty message shows no dialog, even for a query the user started.
            if (isShowConfirmDialog && !it[0].message.isNullOrEmpty()) {
                showConfirmDialog(it[0].message!!)
            }
        }

        // Errors from the silent query made at startup are not shown, because the flag is false
        // then.
        mViewModel.existPayWayError.observe(this) {
            if (isShowConfirmDialog) {
                showConfirmDialog(it.message)
            }
        }

        mViewModel.registerResult.observe(this) {
            // The payload is not inspected; any emitted result shows the same success text.
            showConfirmDialog("进件成功")
        }

        mViewModel.registerError.observe(this) {
            showConfirmDialog(it.message)
        }
    }

    override fun initView() {
        showTitle("河马付乐刷进件", binding.titleActivity)
        mViewModel.toastControl(false)
        setClick()
        // This first query runs with the flag off, so its outcome only updates the status display.
        postExistPayWay(false)
    }

    override fun initData() {
        merchantNo = intent.getStringExtra("merchantNo").orEmpty()
    }

    //查询进件状态
    private fun postExistPayWay(showConfirmDialog: Boolean) {
        isShowConfirmDialog = showConfirmDialog
        val paramsMap = ArrayMap<String, String>().apply {
            this["merchantNo"] = merchantNo
        }
        mViewModel.postExistPayWay(paramsMap)
    }

    private fun setClick() {
        //查询进件状态
        binding.importStatusQueryRl.setOnClickListener {
            postExistPayWay(true)
        }
        //重新进件
        binding.importAgainRl.setOnClickListener {
            val paramsMap = ArrayMap<String, String>().apply {
                this["merchantNo"] = merchantNo
            }
            // The register request is sent only from the confirm callback, using the map built
            // when the row was clicked.
            showConfirmDialog("是否重新进件?", "否", "是", confirmFn = {
                mViewModel.postRegister(paramsMap)
            })
        }
    }

    override fun viewModelClass(): Class<HandImportViewModel> {
        return HandImportViewModel::class.java
    }
}
