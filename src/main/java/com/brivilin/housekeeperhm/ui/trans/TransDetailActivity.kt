/*
 * Shows one transaction's details from a parcel in the launching intent and lets the user open a
 * refund record linked to it. initData reads the intent extras, initView fills the layout from the
 * parcel and wires the record button, and observe reacts to the view model. Choosing an entry in
 * the bottom popup sends a trade-info request with that entry's refund order number and the stored
 * merchant number. The result arrives through getMerchantTradeInfoResult and opens
 * RelativeRecordActivity. transDetailBean and merchantNo are shared state set in initData.
 */
package com.brivilin.housekeeperhm.ui.trans

import android.util.ArrayMap
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer

import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.RelativeRecordAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityTransDetailBinding
import com.brivilin.housekeeperhm.ext.setOnSingleClickListener
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.RelativeRecordItemBean
import com.brivilin.housekeeperhm.model.bean.TransDetailBean
import com.brivilin.housekeeperhm.util.StringUtil
import com.brivilin.housekeeperhm.view.BottomPopWindow
import com.brivilin.housekeeperhm.viewmodel.TransViewModel

import unnamed.ActivityHelper

class TransDetailActivity :
    BaseVmActivity<TransViewModel, ActivityTransDetailBinding>() {
    /**
     * Set in initData and lateinit, so initView and the click handler work only after initData has
     * run; reading it earlier throws.
     */
    private lateinit var transDetailBean: TransDetailBean
    private var orderNo = ""
    private var merchantNo = ""

    /**
     * Built on the first click of the record button and then reused, so later clicks show the same
     * popup and adapter.
     */
    private lateinit var bottomPopWindow: BottomPopWindow

    override fun initData() {
        orderNo = intent.getStringExtra("orderNo") ?: ""
        merchantNo = intent.getStringExtra("merchantNo") ?: ""
        // The !! makes a launch without this extra throw here rather than later in initView.
        transDetailBean = intent.getParcelableExtra<TransDetailBean>("transDetailBean")!!
    }

    override fun observe() {
        super.observe()
        mViewModel.submitting.observe(this, Observer { if (it) showProgressDialog(R.string.submitting) else dismissProgressDialog() })
        // Each result opens the related record screen and passes the original transaction's bank
        // order number as orgOrderNo, or an empty string when that number is null.
        mViewModel.getMerchantTradeInfoResult.observe(this, Observer {
            ActivityHelper.startActivity(
                RelativeRecordActivity::class.java,
                mapOf(
                    "transDetailBean" to it,
                    "orgOrderNo" to (transDetailBean.bankOrderNo ?: ""),
                    "merchantNo" to merchantNo
                )
            )
        })
    }

    override fun initView() {
        showTitle("交易详情", binding.titleActivity)
        with(binding) {
            // A payWay that matches none of these branches leaves the icon as the layout sets it.
            when (transDetailBean.payWay) {
                "ALIPAY" -> payTypeIv.setImageResource(R.mipmap.h_pay_batch)
                "WEIXIN" -> payTypeIv.setImageResource(R.mipmap.weixin_pay_batch)
                "UNION_PAY" -> payTypeIv.setImageResource(R.mipmap.sy_pay_batch)
                "UNION_POS" -> payTypeIv.setImageResource(R.mipmap.sy_pay_batch)
                "SANDBAO" -> payTypeIv.setImageResource(R.mipmap.sandbao_pay_batch)
            }
            payStatusTv.text = transDetailBean.statusDesc
            // The amount always gets a "+" sign; for example "+" and "12.00" are formatted
            // together through the two-argument string.
            amountTv.text = getString(R.string.trans_amount_two_args, "+", transDetailBean.amount)
            // The related-record row is made visible only when refundLists holds at least one
            // entry; otherwise it keeps its layout visibility.
            if (!transDetailBean.refundLists.isNullOrEmpty()) {
                relativeRecordRl.visibility = View.VISIBLE
            }
            businessTypeTv.text = transDetailBean.bizTypeDesc
            storeNameTv.text = transDetailBean.storeName
            terminalNoTv.text = StringUtil.checkValue(transDetailBean.termNo)
            createTimeTv.text = transDetailBean.createTime
            transTimeTv.text = StringUtil.checkValue(transDetailBean.tranTime)
            bankOrderNoTv.text = StringUtil.checkValue(transDetailBean.bankOrderNo)
            channelOrderNoTv.text = StringUtil.checkValue(transDetailBean.bankTrxNo)
            feeTv.text = transDetailBean.fee
            remarkTv.text = StringUtil.checkValue(transDetailBean.remark)
        }

        setClick()
    }

    private fun setClick() {
        binding.showRelativeRecordTv.setOnSingleClickListener {
            val orderList = transDetailBean.refundLists
            if (!orderList.isNullOrEmpty()) {
                // isInitialized guards the lateinit popup, so the adapter and its item listener
                // are created only once.
                if (!::bottomPopWindow.isInitialized) {
                    val relativeRecordAdapter = RelativeRecordAdapter(list = orderList as ArrayList<RelativeRecordItemBean>)
                    relativeRecordAdapter.setOnItemClickListener { _, _, position ->
                        bottomPopWindow.dismiss()
                        if (orderList[position].bankRefundOrderNo.isNullOrEmpty()) {
                            showToast("关联订单号不存在", Toast.LENGTH_SHORT)
                        } else {
                            postGetMerchantTradeInfo(orderList[position].bankRefundOrderNo!!)
                        }
                    }
                    bottomPopWindow = BottomPopWindow(this, relativeRecordAdapter)
                }
                bottomPopWindow.showAtLocation(it, Gravity.BOTTOM, 0, 0)
            }
        }
    }

    /**
     * The orderNo parameter shadows the field of the same name, so the request carries the chosen
     * refund order number, not the one from the intent.
     */
    fun postGetMerchantTradeInfo(orderNo: String) {
        val map = ArrayMap<String, String>()
        map["orderNo"] = orderNo
        map["merchantNo"] = merchantNo
        mViewModel.postGetMerchantTradeInfo(map)
    }

    override fun viewModelClass() = TransViewModel::class.java
}
