/*
 * Shows a merchant's Alipay authorization state and links to the API and mini-program
 * authorization screens. The state is queried quietly on every resume, and again when the user
 * taps the status row, which also reports the outcome in a confirm dialog.
 * postAliAuthAuthorizeState records which kind of query is running in isShowConfirmDialog before
 * posting the request. The result and error observers read that flag when the response arrives.
 * The status label is always updated; the dialog appears only for user-triggered queries.
 */
package com.brivilin.housekeeperhm.ui.channelregister.aliauth

import android.util.ArrayMap
import androidx.lifecycle.Observer
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityAliAuthBinding
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.viewmodel.AliAuthViewModel
import unnamed.ActivityHelper
import unnamed.Bus

class AlipayAuthActivity : BaseVmActivity<AliAuthViewModel, ActivityAliAuthBinding>() {

    private var merchantNo = ""
    private var merchantName = ""
    private var leshua = false
    /**
     * Written by each query call and read by the observers, so the most recent call decides
     * whether a dialog appears.
     */
    private var isShowConfirmDialog = false

    override fun viewModelClass(): Class<AliAuthViewModel> = AliAuthViewModel::class.java

    override fun initData() {
        merchantNo = intent.getStringExtra("merchantNo") ?: ""
        merchantName = intent.getStringExtra("merchantName") ?: ""
        leshua = intent.getBooleanExtra("leshua", false)
    }

    override fun initView() {
        showTitle("支付宝认证", binding.titleActivity)
        setClick()
    }

    private fun setClick() {
        binding.statusQueryRl.setOnClickListener {
            // User-triggered query: the outcome also appears in a confirm dialog.
            mViewModel.toastControl(false, true)
            postAliAuthAuthorizeState(true)
        }

        binding.apiAuthRl.setOnClickListener {
            ActivityHelper.startActivity(ApiAuthActivity::class.java, mapOf("merchantNo" to merchantNo))
            // The merchant name is sent over Bus under "qr_auth_merchant_name", while only
            // merchantNo goes in as an extra.
            Bus.post("qr_auth_merchant_name", merchantName)
        }
        binding.miniProgramAuthRl.setOnClickListener {
            ActivityHelper.startActivity(MiniProgramAuthActivity::class.java, mapOf("leshua" to leshua))
        }
    }

    override fun observe() {
        super.observe()
        //请求中控制Loading框
        mViewModel.submitting.observe(this, Observer {
            if (it) {
                showProgressDialog(R.string.submitting)
            } else {
                dismissProgressDialog()
            }
        })

        mViewModel.aliAuthAuthorizeStateResult.observe(this, Observer {
            // AUTHORIZED and CLOSED have their own styles. Any other value, including
            // SMID_NOT_EXIST, is shown as not authorized, and SMID_NOT_EXIST gets its own dialog
            // text.
            when (it.authorizeState) {
                "AUTHORIZED" -> {
                    binding.statusTv.text = "已授权"
                    binding.statusTv.setBackgroundResource(R.drawable.shape_alipay_auth_status_success_bg)
                    binding.statusTv.setTextColor(color(R.color.color_success_status))
                    if (isShowConfirmDialog) showConfirmDialog("支付宝认证已授权", "我知道了")
                }
                "CLOSED" -> {
                    binding.statusTv.text = "已销户"
                    binding.statusTv.setBackgroundResource(R.drawable.shape_alipay_auth_status_normal_bg)
                    binding.statusTv.setTextColor(color(R.color.color_normal_status))
                    if (isShowConfirmDialog) showConfirmDialog("商户已销户", "我知道了")
                }
                else -> {
                    binding.statusTv.text = "未授权"
                    binding.statusTv.setBackgroundResource(R.drawable.shape_alipay_auth_status_failed_bg)
                    binding.statusTv.setTextColor(color(R.color.color_TB_status))
                    if (isShowConfirmDialog) {
                        if (it.authorizeState == "SMID_NOT_EXIST") {
                            showConfirmDialog("smid不存在", "我知道了")
                        } else {
                            showConfirmDialog("支付宝认证未授权", "我知道了")
                        }
                    }
                }
            }
        })
        // Errors are shown only for user-triggered queries; a failed background query leaves the
        // label unchanged.
        mViewModel.aliAuthAuthorizeStateError.observe(this, Observer {
            if (isShowConfirmDialog) showConfirmDialog(it.message, "我知道了")
        })
    }

    /**
     * Re-querying on each resume refreshes the label after returning from the authorization
     * screens, without popping a dialog.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.toastControl(false, false)
        postAliAuthAuthorizeState(false)
    }

    /**
     * 查询支付宝认证
     */
    private fun postAliAuthAuthorizeState(showConfirmDialog: Boolean) {
        // Set before the request is posted, because the observers read it when the response
        // arrives.
        isShowConfirmDialog = showConfirmDialog
        val params = ArrayMap<String, Any>()
        params["merchantNo"] = merchantNo

        mViewModel.postAliAuthAuthorizeState(params)
    }
}
