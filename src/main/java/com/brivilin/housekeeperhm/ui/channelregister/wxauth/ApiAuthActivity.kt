/*
 * Lets the user submit an API authentication application for one merchant and check how it is
 * going, with each answer shown in a dialog. initData reads the merchant number from the intent.
 * The two click rows each build a request map around that number and hand it to WxAuthViewModel.
 * observe() subscribes to the view model's LiveData and turns each success, error or status into a
 * dialog. Two follow-up actions come out of those dialogs: resubmitting with isCancel set, and
 * opening QrAuthActivity after posting the QR data on the "auth_pic_data" LiveEventBus channel.
 */
package com.brivilin.housekeeperhm.ui.channelregister.wxauth

import android.util.ArrayMap
import androidx.lifecycle.Observer
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.constants.WxApplyState
import com.brivilin.housekeeperhm.databinding.ActivityApiAuthBinding
import com.brivilin.housekeeperhm.viewmodel.WxAuthViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import unnamed.ActivityHelper

class ApiAuthActivity : BaseVmActivity<WxAuthViewModel, ActivityApiAuthBinding>() {

    /**
     * Merchant number sent with every request; it is "" when the intent has no "merchantNo" extra,
     * and requests still go out with that empty value.
     */
    private var merchantNo = ""

    override fun initData() {
        merchantNo = intent.getStringExtra("merchantNo") ?: ""
    }

    override fun initView() {
        showTitle("API认证", binding.titleActivity)
        mViewModel.toastControl(false, true)

        setClick()
    }

    /**
     * 提交申请
     */
    private fun postWxAuthApply(isCancel: String = "") {
        // isCancel is added only when it is non-empty, so a click sends just {merchantNo}, while
        // postWxAuthApply("1") sends {merchantNo, isCancel=1}.
        val map = ArrayMap<String, String>()
        map["merchantNo"] = merchantNo
        //重新提交
        if (isCancel.isNotEmpty()) {
            map["isCancel"] = isCancel
        }
        mViewModel.postWxAuthApply(map)
    }

    /**
     * 查询申请状态
     */
    private fun postWxAuthApplyState() {
        // The status query carries only the merchant number and has no resubmit flag.
        val map = ArrayMap<String, String>()
        map["merchantNo"] = merchantNo
        mViewModel.postWxAuthApplyState(map)
    }

    private fun setClick() {
        binding.authApplyRl.setOnClickListener {
            postWxAuthApply()
        }

        binding.authApplyStatusRl.setOnClickListener {
            postWxAuthApplyState()
        }
    }


    override fun observe() {
        super.observe()

        mViewModel.run {
            // Shows the progress dialog while submitting emits true and dismisses it on false.
            submitting.observe(this@ApiAuthActivity, Observer {
                if (it) {
                    showProgressDialog(R.string.submitting)
                } else {
                    dismissProgressDialog()
                }
            })

            // Any success result gives the same dialog; the payload is not read.
            wxAuthApplyResult.observe(this@ApiAuthActivity, Observer {
                showConfirmDialog("提交成功")
            })

            wxAuthApplyError.observe(this@ApiAuthActivity, Observer {
                // Only error code 40014 offers a retry: confirming with "是" calls
                // postWxAuthApply("1"), which resends the application with isCancel. Every other
                // code shows the server message with a single button.
                if (it.code == 40014) {
                    showConfirmDialog("已有一条进行中的申请，是否需要重新提交?", "否", "是",
                        confirmFn = {
                            //重新提交
                            postWxAuthApply("1")
                        })
                } else {
                    showConfirmDialog(it.message, "我知道了")
                }
            })

            // Picks a dialog from applymentState. The title comes from
            // WxApplyState.APPLY_STATE_MAP and falls back to "" when the state has no entry there.
            // A state not matched by any branch shows "未知状态".
            wxAuthApplyStateResult.observe(this@ApiAuthActivity, Observer { bean ->
                when (bean.applymentState) {
                    "APPLYMENT_STATE_EDITTING" -> {
                        showConfirmDialog(
                            WxApplyState.APPLY_STATE_MAP[bean.applymentState]
                                ?: "", "我知道了"
                        )
                    }
                    "APPLYMENT_STATE_WAITTING_FOR_AUDIT" -> {
                        showConfirmDialog(
                            WxApplyState.APPLY_STATE_MAP[bean.applymentState]
                                ?: "", "我知道了"
                        )
                    }
                    "APPLYMENT_STATE_REJECTED" -> {
                        // Only the rejected state shows a body text, which is bean.rejectReason,
                        // or "" when that is null.
                        showMessageConfirmDialog(
                            WxApplyState.APPLY_STATE_MAP[bean.applymentState]
                                ?: "", bean.rejectReason ?: "",
                            "我知道了"
                        )
                    }
                    "APPLYMENT_STATE_WAITTING_FOR_CONFIRM_LEGALPERSON" -> {
                        // The confirm-legal-person, confirm-contact, passed and freezed states all
                        // offer "查看二维码". Confirming posts bean.qrcodeData as a String on
                        // "auth_pic_data" and only then starts QrAuthActivity, so the data is sent
                        // before the next screen opens.
                        showConfirmDialog(
                            WxApplyState.APPLY_STATE_MAP[bean.applymentState]
                                ?: "", "我知道了", "查看二维码", confirmFn = {
                                //发送扫描的图片
                                LiveEventBus.get("auth_pic_data", String::class.java)
                                    .post(bean.qrcodeData)
                                ActivityHelper.startActivity(QrAuthActivity::class.java)
                            })
                    }
                    "APPLYMENT_STATE_WAITTING_FOR_CONFIRM_CONTACT" -> {
                        showConfirmDialog(
                            WxApplyState.APPLY_STATE_MAP[bean.applymentState]
                                ?: "", "我知道了", "查看二维码", confirmFn = {
                                //发送扫描的图片
                                LiveEventBus.get("auth_pic_data", String::class.java)
                                    .post(bean.qrcodeData)
                                ActivityHelper.startActivity(QrAuthActivity::class.java)
                            })
                    }
                    "APPLYMENT_STATE_PASSED" -> {
                        showConfirmDialog(
                            WxApplyState.APPLY_STATE_MAP[bean.applymentState]
                                ?: "", "我知道了", "查看二维码", confirmFn = {
                                //发送扫描的图片
                                LiveEventBus.get("auth_pic_data", String::class.java)
                                    .post(bean.qrcodeData)
                                ActivityHelper.startActivity(QrAuthActivity::class.java)
                            })
                    }
                    "APPLYMENT_STATE_FREEZED" -> {
                        showConfirmDialog(
                            WxApplyState.APPLY_STATE_MAP[bean.applymentState]
                                ?: "", "我知道了", "查看二维码", confirmFn = {
                                //发送扫描的图片
                                LiveEventBus.get("auth_pic_data", String::class.java)
                                    .post(bean.qrcodeData)
                                ActivityHelper.startActivity(QrAuthActivity::class.java)

                            })
                    }
                    "APPLYMENT_STATE_CANCELED" -> {
                        showConfirmDialog(
                            WxApplyState.APPLY_STATE_MAP[bean.applymentState]
                                ?: "", "我知道了"
                        )
                    }
                    else -> {
                        showConfirmDialog(
                            "未知状态",
                            "我知道了"
                        )
                    }
                }
            })

            // Status-query errors only show the message and offer no retry.
            wxAuthApplyStateError.observe(this@ApiAuthActivity, Observer {
                showConfirmDialog(it.message)
            })
        }
    }

    override fun viewModelClass() = WxAuthViewModel::class.java

}
