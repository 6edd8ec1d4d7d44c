/*
 * Lets a merchant submit an Alipay-style API authorization application and query its status, using
 * the merchant number passed in the launching intent. Both click handlers build an ArrayMap
 * request and hand it to AliAuthViewModel; the screen then only reacts to the view model's
 * LiveData results and errors. A 40014 error offers a resubmit that adds an isCancel flag. Status
 * results choose between a dialog that can open QrAuthActivity with the QR data sent over
 * LiveEventBus and a message dialog showing the reject reason.
 */
package com.brivilin.housekeeperhm.ui.channelregister.aliauth

import android.annotation.SuppressLint
import android.util.ArrayMap
import androidx.lifecycle.Observer
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.constants.AliApplyState
import com.brivilin.housekeeperhm.databinding.ActivityApiAuthBinding
import com.brivilin.housekeeperhm.ui.channelregister.wxauth.QrAuthActivity
import com.brivilin.housekeeperhm.viewmodel.AliAuthViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import unnamed.ActivityHelper

class ApiAuthActivity : BaseVmActivity<AliAuthViewModel, ActivityApiAuthBinding>() {
    /**
     * Shared by both request builders; it stays "" until initData runs, and the click handlers
     * assume that has already happened.
     */
    private var merchantNo = ""
    override fun viewModelClass(): Class<AliAuthViewModel> {
        return AliAuthViewModel::class.java
    }

    @SuppressLint("CheckResult")
    override fun initData() {
        // A missing extra leaves an empty string, so requests are still sent, just with an empty
        // merchantNo.
        merchantNo = intent.getStringExtra("merchantNo") ?: ""
    }

    override fun initView() {
        showTitle("API认证", binding.titleActivity)
        mViewModel.toastControl(false, true)
        setClick()
    }

    private fun setClick() {
        binding.authApplyRl.setOnClickListener {
            postAliAuthApply()
        }
        binding.authApplyStatusRl.setOnClickListener {
            postAliAuthApplyState()
        }
    }

    /**
     * The default "" leaves the isCancel key out of the map entirely; only the resubmit path
     * passes "1", giving {merchantNo, isCancel="1"}.
     */
    private fun postAliAuthApply(isCancel: String = "") {
        val authApplyData = ArrayMap<String, String>()
        authApplyData["merchantNo"] = merchantNo
        if (isCancel.isNotEmpty()) {
            authApplyData["isCancel"] = isCancel
        }
        mViewModel.postAliAuthApply(authApplyData)
    }

    private fun postAliAuthApplyState() {
        val stateData = ArrayMap<String, String>()
        stateData["merchantNo"] = merchantNo
        mViewModel.postAliAuthApplyState(stateData)
    }

    @SuppressLint("CheckResult")
    override fun observe() {
        super.observe()
        mViewModel.run {
            // Toggles the progress dialog: true shows it with the submitting string, false
            // dismisses it.
            submitting.observe(this@ApiAuthActivity, Observer {
                if (it) showProgressDialog(R.string.submitting)
                else dismissProgressDialog()
            })
            //申请成功
            aliAuthApplyResult.observe(this@ApiAuthActivity, Observer {
                showConfirmDialog("提交成功")
            })
            //申请失败
            aliAuthApplyError.observe(this@ApiAuthActivity, {
                when (it.code) {
                    // Error 40014 means an application is already in progress. confirmFn resubmits
                    // with isCancel "1" so the request is sent again.
                    40014 -> {
                        showConfirmDialog(
                            "已有一条进行中的申请，是否需要重新提交?",
                            "否",
                            "是",
                            confirmFn = {
                                postAliAuthApply("1")
                            })
                    }
                    else -> showConfirmDialog(it.message,"我知道了")
                }
            })
            // The four QR-related states offer a view-QR button, and the three review states show
            // the mapped title plus rejectReason. Any other value, including null, falls to the
            // unknown-state dialog. A state missing from APPLY_STATE_MAP gets an empty title.
            aliAuthApplyStateResult.observe(this@ApiAuthActivity, { bean ->
                when (bean.applymentState) {
                    "AUDIT_FREEZE", "AUDIT_PASS",
                    "CONTACT_CONFIRM", "LEGAL_CONFIRM" -> {
                        showConfirmDialog(AliApplyState.APPLY_STATE_MAP[bean.applymentState] ?: ""
                            , "我知道了", "查看二维码",
                            confirmFn = {
                                LiveEventBus.get("auth_pic_data", String::class.java).post(bean.qrcodeData ?: "")
                                ActivityHelper.startActivity(QrAuthActivity::class.java)
                            })
                    }
                    "AUDIT_REJECT", "CANCELED",
                    "AUDITING" -> {
                        showMessageConfirmDialog(AliApplyState.APPLY_STATE_MAP[bean.applymentState]
                            ?: "", bean.rejectReason ?: "", "我知道了")
                    }
                    else -> {
                        showConfirmDialog("未知状态","我知道了")
                    }
                }
            })
            //状态查询失败
            aliAuthApplyStateError.observe(this@ApiAuthActivity, {
                // Only the error message is shown; unlike the apply error, no code is checked
                // here.
                showConfirmDialog(it.message)
            })
        }
    }


}
