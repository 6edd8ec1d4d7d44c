/*
 * Shows whether a merchant's WeChat authorization is granted and lets the user re-check it or open
 * the API and mini-program authorization screens. The status is queried on every onResume without
 * a progress dialog, and again when the user taps the query row, this time with a progress dialog.
 * postWxAuthAuthorizeState records which kind of query was sent in isShowConfirmDialog, and the
 * result and error observers read that flag. As a result, a confirmation dialog appears only after
 * a user-initiated query, while the status label updates for both kinds.
 */
package com.brivilin.housekeeperhm.ui.channelregister.wxauth

import android.util.ArrayMap

import androidx.lifecycle.Observer

import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityWxAuthBinding
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.viewmodel.WxAuthViewModel

import unnamed.ActivityHelper
import unnamed.Bus

class WxAuthActivity : BaseVmActivity<WxAuthViewModel, ActivityWxAuthBinding>() {

    /**
     * Holds the flag from the most recent postWxAuthAuthorizeState call; the result and error
     * observers read it when a response arrives.
     */
    private var isShowConfirmDialog = false
    private var merchantNo = ""
    private var merchantName = ""
    private var leshua = false

    /**
     * The flag is stored before the request goes out, so the observers see it when the response
     * comes back; only merchantNo is sent, and it is an empty string if the extra was missing.
     */
    private fun postWxAuthAuthorizeState(isShowConfirmDialog: Boolean) {
        this.isShowConfirmDialog = isShowConfirmDialog
        val params = ArrayMap<String, String>()
        params["merchantNo"] = merchantNo
        mViewModel.postWxAuthAuthorizeState(params)
    }

    private fun setClick() {
        binding.statusQueryRl.setOnClickListener {
            // Unlike the silent query in onResume, this one asks for a progress dialog; both calls
            // pass isShowToast = false.
            mViewModel.toastControl(isShowToast = false, isShowProgressDialog = true)
            postWxAuthAuthorizeState(true)
        }
        binding.apiAuthRl.setOnClickListener {
            ActivityHelper.startActivity(
                ApiAuthActivity::class.java,
                mapOf("merchantNo" to merchantNo)
            )
            // The merchant name goes to the API auth screen through the bus key rather than the
            // extras map, which carries only merchantNo.
            Bus.with<String>("qr_auth_merchant_name").post(merchantName)
        }
        binding.miniProgramAuthRl.setOnClickListener {
            ActivityHelper.startActivity(
                MiniProgramAuthActivity::class.java,
                mapOf("leshua" to leshua)
            )
        }
    }

    override fun initData() {
        // Missing extras fall back to an empty string or false, so later code never sees null
        // here.
        merchantNo = intent.getStringExtra("merchantNo") ?: ""
        merchantName = intent.getStringExtra("merchantName") ?: ""
        leshua = intent.getBooleanExtra("leshua", false)
    }

    override fun initView() {
        showTitle("微信认证", binding.titleActivity)
        setClick()
    }

    override fun observe() {
        super.observe()
        mViewModel.apply {
            submitting.observe(this@WxAuthActivity, Observer {
                if (it) {
                    showProgressDialog(R.string.empty_view_loading)
                } else {
                    dismissProgressDialog()
                }
            })

            wxAuthAuthorizeStateResult.observe(this@WxAuthActivity, Observer {
                // Only the exact string "AUTHORIZE_STATE_AUTHORIZED" counts as authorized; every
                // other value takes the red not-authorized branch.
                when (it.authorizeState) {
                    "AUTHORIZE_STATE_AUTHORIZED" -> {
                        binding.statusTv.text = "已授权"
                        binding.statusTv.setBackgroundResource(R.drawable.authorize_success_bg)
                        binding.statusTv.setTextColor(this@WxAuthActivity.color(R.color.color12B752))
                        if (isShowConfirmDialog) {
                            showConfirmDialog("微信认证已授权", "我知道了")
                        }
                    }

                    else -> {
                        binding.statusTv.text = "未授权"
                        binding.statusTv.setBackgroundResource(R.drawable.authorize_fail_bg)
                        binding.statusTv.setTextColor(this@WxAuthActivity.color(R.color.colorFE3838))
                        if (isShowConfirmDialog) {
                            showConfirmDialog("微信认证未授权", "我知道了")
                        }
                    }
                }
            })

            // Errors change nothing on screen during a silent resume query; they are shown only as
            // a dialog after a tap.
            wxAuthAuthorizeStateError.observe(this@WxAuthActivity, Observer {
                if (isShowConfirmDialog) {
                    showConfirmDialog(it.message, "我知道了")
                }
            })
        }
    }

    /**
     * Re-queries each time the screen returns to the foreground, for example after coming back
     * from ApiAuthActivity or MiniProgramAuthActivity.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.toastControl(isShowToast = false, isShowProgressDialog = false)
        postWxAuthAuthorizeState(false)
    }

    override fun viewModelClass(): Class<WxAuthViewModel> = WxAuthViewModel::class.java

}
