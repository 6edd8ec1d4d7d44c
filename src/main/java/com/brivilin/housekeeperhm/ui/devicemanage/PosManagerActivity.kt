/*
 * Shows and edits one bound POS terminal. initData reads the merchant, store and bind numbers from
 * the intent. initView wires the buttons and switches and requests the terminal info, and observe
 * fills the screen from each PosManagerViewModel result. Three slide switches form a nested refund
 * setting: each deeper switch forces the ones above it on, and a user change posts the highest
 * level left on as one refundSwitch code. skipSaveRefundSwitch keeps the server's stored setting
 * from being posted back when it is replayed onto the switches.
 */
package com.brivilin.housekeeperhm.ui.devicemanage

import android.annotation.SuppressLint
import android.util.ArrayMap
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityPosManagerBinding
import com.brivilin.housekeeperhm.ext.setOnSingleClickListener
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.util.StringUtil
import com.brivilin.housekeeperhm.view.SlideSwitch
import com.brivilin.housekeeperhm.viewmodel.PosManagerViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActivityHelper

class PosManagerActivity : BaseVmActivity<PosManagerViewModel, ActivityPosManagerBinding>() {


    /**
     * Set to 1 when the intent's "leshua" boolean is true, else 0; only initView reads it, to show
     * or hide posUpdateTv.
     */
    private var leshua = 0
    private var slideLeftToRight = false
    private var slideRightToLeft = false
    private var merchantNo = ""
    private var storeNo = ""
    private var bindNo = ""
    private var termNo = ""
    private var termSn = ""
    /**
     * Set before a request and read by the submitting observer: 2 marks a refund-setting save, and
     * any other value uses the default loading message.
     */
    private var showLoading = 1
    /**
     * Starts true, so the first saveRefundSwitch call, made while the server's setting is
     * replayed, is dropped; the replay clears it directly when no known code arrives.
     */
    private var skipSaveRefundSwitch = true  //跳过转笔退款开关

    private fun postPosInfo() {
        val params = ArrayMap<String, String>()
        params["merchantNo"] = merchantNo
        params["storeNo"] = storeNo
        params["bindNo"] = bindNo
        mViewModel.postPosInfo(params)
    }

    /**
     * Resets showLoading to 1 so the unbind spinner uses the default message even after a refund
     * save set it to 2.
     */
    private fun postPosUnbind() = with(ArrayMap<String, String>()) {
        showLoading = 1
        this["merchantNo"] = merchantNo
        this["storeNo"] = storeNo
        this["bindNo"] = bindNo
        mViewModel.postPosUnbind(this)
    }

    /**
     * Runs before initView, which reads leshua, and before any request, which sends these ids;
     * missing extras become empty strings.
     */
    override fun initData() = with(intent) {
        merchantNo = getStringExtra("merchantNo").orEmpty()
        storeNo = getStringExtra("storeNo").orEmpty()
        leshua = if (getBooleanExtra("leshua", false)) 1 else 0
        bindNo = getStringExtra("bindNo").orEmpty()
    }

    override fun initView() = with(binding) {
        // INVISIBLE rather than GONE keeps the button's space in the layout while it is hidden.
        if (leshua == 1) { // 乐刷机具
            posUpdateTv.visibility = View.VISIBLE
        } else {
            posUpdateTv.visibility = View.INVISIBLE
        }
        setClick()
        // Called after setClick so the switch listeners exist before the info result replays the
        // refund setting onto them.
        postPosInfo()
    }

    /**
     * 保存转笔退款开关
     */
    private fun saveRefundSwitch(refundSwitch: String) {
        // Consumes the flag once: while it is true, this call only clears it and sends nothing.
        if (skipSaveRefundSwitch) {
            skipSaveRefundSwitch = false
        } else {
            showLoading = 2
            val params = ArrayMap<String, String>()
            params["merchantNo"] = merchantNo
            params["storeNo"] = storeNo
            params["bindNo"] = bindNo
            params["refundSwitch"] = refundSwitch
            mViewModel.postPosRefundSet(params)
        }

    }

    //根据滑动方向设置开关状态
    private fun setChecked(v: View?) {
        // Leaves the switch unchanged when neither direction flag is set; the flags come from
        // myGestureListener.onFling.
        if (slideLeftToRight) {
            (v as SlideSwitch).isChecked = true
        } else if (slideRightToLeft) {
            (v as SlideSwitch).isChecked = false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setClick() = with(binding) {
        // termNo stays empty until posInfoResult fills it, and this button is shown only when
        // misFlag is true.
        titleActivity.toolBarRightTv.setOnSingleClickListener {
            ActivityHelper.startActivity(
                PosFuncOpenActivity::class.java,
                mapOf(
                    Pair("termNo", termNo),
                    Pair("userNo", merchantNo)
                )
            )
        }

        posUnbindTv.setOnSingleClickListener {
            showConfirmDialog("确定要解绑该终端?", "取消", "确定") {
                postPosUnbind()
            }
        }
        // Sends termSn, which is set from posInfoResult.
        posUpdateTv.setOnSingleClickListener {
            showLoading = 1
            val params = ArrayMap<String, String>()
            params["merchantNo"] = merchantNo
            params["storeNo"] = storeNo
            params["termSn"] = termSn
            mViewModel.postPosActiveCode(params)

        }
        refundSwitch.apply {
            // Only ACTION_UP triggers a click. Other events return false and go
            // to the view's own handling.
            setOnTouchListener { view, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    view.performClick()
                } else false

            }
            // Turning refund on posts REFUND only when neither cross switch is on, since a higher
            // level already includes refunds; turning it off clears both cross switches and posts
            // UNREFUND.
            setOnCheckedListener(object : SlideSwitch.OnCheckedListener {
                override fun onChecked(checked: Boolean) {
                    if (checked) {
                        if (!overDeviceSwitch.isChecked && !overStoreSwitch.isChecked) {
                            //退款
                            saveRefundSwitch("REFUND")
                        }
                    } else {
                        overDeviceSwitch.isChecked = false
                        overStoreSwitch.isChecked = false
                        //不退款
                        saveRefundSwitch("UNREFUND")
                    }
                }
            })
        }

        overDeviceSwitch.apply {
            setOnTouchListener { view, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    view.performClick()
                } else false

            }
            // Checking cross-terminal forces refund on and posts ACROSSTERMINAL unless cross-store
            // is on. Unchecking it clears cross-store and falls back to REFUND. For example, with
            // all three on, unchecking this one leaves refund on and posts REFUND.
            setOnCheckedListener(object : SlideSwitch.OnCheckedListener {
                override fun onChecked(checked: Boolean) {
                    if (checked) {
                        refundSwitch.isChecked = true
                        if (!overStoreSwitch.isChecked) {
                            // 跨机转笔
                            saveRefundSwitch("ACROSSTERMINAL")
                        }
                    } else {
                        overStoreSwitch.isChecked = false
                        if (refundSwitch.isChecked) {
                            //退款
                            saveRefundSwitch("REFUND")
                        }
                    }
                }
            })
        }

        overStoreSwitch.apply {
            setOnTouchListener { view, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    view.performClick()
                } else false

            }
            // Checking cross-store forces cross-terminal on and always posts ACROSSSHOP;
            // unchecking it falls back to ACROSSTERMINAL while cross-terminal stays on.
            setOnCheckedListener(object : SlideSwitch.OnCheckedListener {
                override fun onChecked(checked: Boolean) {
                    if (checked) {
                        overDeviceSwitch.isChecked = true
                        // 跨店转笔
                        saveRefundSwitch("ACROSSSHOP")
                    } else {
                        if (overDeviceSwitch.isChecked) {
                            //跨机转笔
                            saveRefundSwitch("ACROSSTERMINAL")
                        }
                    }
                }
            })
        }


    }

    override fun viewModelClass() = PosManagerViewModel::class.java

    override fun observe() = with(binding) {
        super.observe()
        mViewModel.run {
            submitting.observe(this@PosManagerActivity) {
                // One submitting flag drives the spinner for every request; showLoading only picks
                // the message, and both branches dismiss the dialog when the flag turns false.
                if (showLoading != 2) {
                    if (it)
                        showProgressDialog(R.string.loading_msg)
                    else
                        dismissProgressDialog()
                } else {
                    if (it)
                        showProgressDialog(2131820759)
                    else
                        dismissProgressDialog()
                }
            }
            posInfoResult.observe(this@PosManagerActivity) {
                // Uses a default title when termNo is null; termNo is also kept for the
                // function-open launch.
                showTitle(it.termNo ?: "POS终端管理", titleActivity)
                it.merchantChangeData?.let { mergeData->
                    auditStatusRl.visibility = View.VISIBLE
                    auditStatusTv.text = mergeData
                }
                merchantNameTv.text = it.merchantName
                merchantNoTv.text = it.merchantNo
                storeNameTv.text = it.storeName
                storeNoTv.text = it.storeNo
                termSnTv.text = it.termSn
                termModelTv.text = it.termModel
                bindTimeTv.text = it.bindTime
                statusTv.text = it.status
                termNo = it.termNo.orEmpty()
                termSn = it.termSn
                // The function-open button and the feature summary are revealed here but not
                // hidden again by a later result.
                if (it.misFlag) {
                    titleActivity.toolBarRightTv.apply {
                        visibility = View.VISIBLE
                        text = "功能开通"
                    }
                    posFuncOpenInfoLl.visibility = View.VISIBLE
                    printMerchantNameTv.text = StringUtil.checkValue(it.printShopName)
                    onlineRefundTv.text = if (it.onlineReturn) "开通" else "未开通"
                    creditCardTv.text = if (it.creditCard) "支持" else "不支持"
                    doubleFreeTv.text = if (it.doubleFree) "开通" else "未开通"
                    preAuthTv.text = if (it.transactionType) "开通" else "未开通"
                    handPreAuthConfirmTv.text = if (it.handTransaction) "开通" else "未开通"
                }

                // Replays the stored setting by clicking the matching switch 100 ms later on
                // lifecycleScope, so the work is cancelled if the activity is destroyed first. Any
                // other code, including null, only clears skipSaveRefundSwitch so the user's next
                // toggle is posted.
                lifecycleScope.launch {
                    delay(100)
                    // 转笔退款
                    when (it.refundSwitch) {
                        "REFUND" -> refundSwitch.performClick()
                        "ACROSSTERMINAL" -> overDeviceSwitch.performClick()
                        "ACROSSSHOP" -> overStoreSwitch.performClick()
                        else -> skipSaveRefundSwitch = false
                    }
                }

            }
            posInfoError.observe(this@PosManagerActivity) {
                ActivityHelper.finish(PosManagerActivity::class.java)
            }
            // The screen closes only after the user dismisses the completion dialog.
            posUnbindResult.observe(this@PosManagerActivity) {
                showConfirmDialog("解绑完成") {
                    ActivityHelper.finish(PosManagerActivity::class.java)
                }
            }
            posActiveCodeResult.observe(this@PosManagerActivity){
                App.instance.showToast("激活码已更新")
            }
        }
    }


    //滑动开关处理
    private val myGestureListener =
        object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean {

                // A fling counts when rawX moves more than 30 px either way. For example, moving
                // from 200 to 150 is 50 px leftwards and sets slideRightToLeft. Smaller moves
                // return false and leave both flags as they were.
                if (e1!!.rawX - e2.rawX > 30) {
                    slideRightToLeft = true
                    slideLeftToRight = false
                    return true
                } else if (e2.rawX - e1.rawX > 30) {
                    slideLeftToRight = true
                    slideRightToLeft = false
                    return true
                }
                return false
            }

            // Returning true here lets the detector go on to report the fling for this gesture.
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }
        }
}
