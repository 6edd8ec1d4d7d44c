/*
 * Shows one transaction passed in as a TransDetailBean extra: the pay-way icon, a signed amount,
 * the status and the order numbers. When the transaction has an original bank order number, a
 * button lets the user look that order up through TransViewModel.postGetMerchantTradeInfo. The
 * observer then opens TransDetailActivity for EXPENSE and FUND_AUTH_FREEZE records, or another
 * RelativeRecordActivity for other types, each with the new bean and the merchantNo.
 */
package com.brivilin.housekeeperhm.ui.trans

import android.util.ArrayMap
import android.view.View

import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityRelativeRecordBinding
import com.brivilin.housekeeperhm.ext.setOnSingleClickListener
import com.brivilin.housekeeperhm.model.bean.TransDetailBean
import com.brivilin.housekeeperhm.util.StringUtil
import com.brivilin.housekeeperhm.viewmodel.TransViewModel

import unnamed.ActivityHelper

class RelativeRecordActivity : BaseVmActivity<TransViewModel, ActivityRelativeRecordBinding>() {
    private lateinit var transDetailBean: TransDetailBean
    /**
     * Comes from the orgOrderNo extra. Screens this class starts itself do not pass it, so there
     * it stays "".
     */
    private var orgOrderNo = ""
    private var merchantNo = ""

    /**
     * The lookup is scoped to merchantNo, which is carried into every screen opened from here.
     */
    private fun postGetMerchantTradeInfo(orderNo: String) {
        val map = ArrayMap<String, Any>()
        map["orderNo"] = orderNo
        map["merchantNo"] = merchantNo
        mViewModel.postGetMerchantTradeInfo(map)
    }

    private fun setClick() {
        binding.showOriginalOrderTv.setOnSingleClickListener {
            //同页面
            if (transDetailBean.orgBankOrderNo == orgOrderNo) {
                ActivityHelper.finish(RelativeRecordActivity::class.java)
            } else {
                // A null orgBankOrderNo sends no request.
                transDetailBean.orgBankOrderNo?.let { 
                    postGetMerchantTradeInfo(it)
                }
            }
        }
    }

    override fun initData() {
        // The bean extra is required: `!!` throws if it is absent.
        transDetailBean = intent.getParcelableExtra("transDetailBean")!!
        orgOrderNo = intent.getStringExtra("orgOrderNo") ?: ""
        merchantNo = intent.getStringExtra("merchantNo") ?: ""
    }

    override fun initView() {
        showTitle("交易详情", binding.titleActivity)
        binding.apply {
            // A null or unlisted payWay leaves the icon as laid out.
            transDetailBean.payWay?.let {
                when (it) {
                    "WEIXIN" -> payTypeIv.setImageResource(R.drawable.icon_wx)
                    "ALIPAY" -> payTypeIv.setImageResource(R.drawable.icon_zfb)
                    "SANDBAO" -> payTypeIv.setImageResource(R.drawable.icom_yzt)
                    "UNION_PAY" -> payTypeIv.setImageResource(R.drawable.icom_yl)
                    "UNION_POS" -> payTypeIv.setImageResource(R.drawable.icom_yl)
                }
            }
            payStatusTv.text = transDetailBean.statusDesc
            // Fund-auth payments get "+", refunds and the cancel types get "-". Everything else,
            // EXPENSE included, gets no sign. For example, REFUND shows "-" before the amount.
            val prefix = when (transDetailBean.bizType) {
                "FUND_AUTH_PAY" -> "+"
                "REFUND" -> "-"
                "CANCEL" -> "-"
                "FUND_AUTH_PAY_CANCEL" -> "-"
                "FUND_AUTH_CANCEL" -> "-"
                else -> ""
            }
            amountTv.text = getString(R.string.transDetailAmount, prefix, transDetailBean.amount)
            businessTypeTv.text = transDetailBean.bizTypeDesc
            createTimeTv.text = transDetailBean.createTime
            transTimeTv.text = StringUtil.checkValue(transDetailBean.tranTime)
            bankOrderNoTv.text = StringUtil.checkValue(transDetailBean.bankOrderNo)
            channelOrderNoTv.text = StringUtil.checkValue(transDetailBean.bankTrxNo)
            // Hiding the button when there is no original order also makes the click handler
            // unreachable in that case.
            if (transDetailBean.orgBankOrderNo.isNullOrEmpty()) {
                showOriginalOrderTv.visibility = View.GONE
            } else {
                showOriginalOrderTv.visibility = View.VISIBLE
            }
        }
        setClick()
    }

    override fun observe() {
        super.observe()
        mViewModel.submitting.observe(this) {
            if (it) {
                showProgressDialog(R.string.loading_info)
            } else {
                dismissProgressDialog()
            }
        }
        //获取交易信息
        mViewModel.getMerchantTradeInfoResult.observe(this) {
            // Starting a new RelativeRecordActivity for related types lets the user follow a chain
            // of original orders, one screen per step.
            when (it.bizType) {
                "EXPENSE",
                "FUND_AUTH_FREEZE" -> {
                    ActivityHelper.startActivity(
                        TransDetailActivity::class.java,
                        mapOf(
                            "transDetailBean" to it,
                            "merchantNo" to merchantNo
                        )
                    )
                }
                else -> {
                    ActivityHelper.startActivity(
                        RelativeRecordActivity::class.java,
                        mapOf(
                            "transDetailBean" to it,
                            "merchantNo" to merchantNo
                        )
                    )
                }
            }
        }
    }

    override fun viewModelClass(): Class<TransViewModel> {
        return TransViewModel::class.java
    }
}
