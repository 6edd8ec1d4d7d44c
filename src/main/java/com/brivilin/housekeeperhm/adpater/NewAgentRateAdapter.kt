/*
 * Turns each NewAgentRateBean into a rate row. convert picks the main label through getLabelName,
 * shows a cap row labelled by getLabelName2 only when feeHighest has text, and prints either a
 * percentage rate or a fixed amount. Both label methods branch first on payWayCode and then, for
 * the two union codes, on rateTypeCode. For any code they do not list they fall back to the bean's
 * own rateTypeName, which is why they return String?.
 */
package com.brivilin.housekeeperhm.adpater

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.common.loadmore.BaseLoadMoreAdapter
import com.brivilin.housekeeperhm.model.bean.NewAgentRateBean
import com.brivilin.housekeeperhm.util.StringUtil

class NewAgentRateAdapter(
    layoutResId: Int = R.layout.item_new_agent_rate
) : BaseLoadMoreAdapter<NewAgentRateBean, BaseViewHolder>(layoutResId) {

    /**
     * An empty or null payWayCode marks a rate not tied to a pay way, so here only the rate types
     * S0_PROXY and T0_ADVANCE get fixed labels. For example, payWayCode UNION_POS with
     * rateTypeCode UNIONPAY_TWO_CREDIT gives the same credit-card label as UNIONPAY_ONE_CREDIT,
     * because the POS labels carry no amount band.
     */
    private fun getLabelName (rate: NewAgentRateBean): String? {
        if (rate.payWayCode.isNullOrEmpty()){
            return when (rate.rateTypeCode) {
                "S0_PROXY" -> "S0代付"
                "T0_ADVANCE" -> "S0/D0垫资"
                else -> rate.rateTypeName
            }
        }else {
             // From ALIPAY through DIGICCY the label depends on payWayCode alone; rateTypeCode is
             // read only under UNION_PAY and UNION_POS.
             when (rate.payWayCode){
                "UNION_PAY" -> {
                    return when (rate.rateTypeCode) {
                        "UNIONPAY_ONE_DEBIG" -> "银联支付 - 借记卡费率(≤1000)"
                        "UNIONPAY_TWO_DEBIG" -> "银联支付 - 借记卡费率(>1000)"
                        "UNIONPAY_ONE_CREDIT" -> "银联支付 - 贷记卡费率(≤1000)"
                        "UNIONPAY_TWO_CREDIT" -> "银联支付 - 贷记卡费率(>1000)"
                        else -> rate.rateTypeName
                    }
                }
                 "UNION_POS" -> {
                    return when (rate.rateTypeCode) {
                        "UNIONPAY_ONE_DEBIG" -> "银联收单 - 借记卡费率"
                        "UNIONPAY_TWO_DEBIG" -> "银联收单 - 借记卡费率"
                        "UNIONPAY_ONE_CREDIT" -> "银联收单 - 贷记卡费率"
                        "UNIONPAY_TWO_CREDIT" -> "银联收单 - 贷记卡费率"
                        else -> rate.rateTypeName
                    }
                }
                 "ALIPAY" -> {
                     return "支付宝"
                 }
                "SANDBAO" -> {
                    return "杉德宝"
                }
                "WEIXIN" -> {
                    return "微信"
                }
                 "QUICKPAY" -> {
                     return "快捷支付"
                 }
                "DIGICCY" -> {
                    return "数字人民币"
                }
                 else -> {
                     return  rate.rateTypeName
                 }
            }
        }

    }
    /**
     * Labels the cap row rather than the rate row. Only the union pay ways get cap-specific texts;
     * every other case uses rateTypeName, including an empty payWayCode and the wallet codes, so
     * S0_PROXY gets no special label here.
     */
    private fun getLabelName2 (rate: NewAgentRateBean): String? {
        if (rate.payWayCode.isNullOrEmpty()){
            return  rate.rateTypeName
        }else {
            when (rate.payWayCode){
                "UNION_PAY" -> {
                    return when (rate.rateTypeCode) {
                        "UNIONPAY_ONE_DEBIG" -> "银联支付 - 借记卡费率封顶值(≤1000)"
                        "UNIONPAY_TWO_DEBIG" -> "银联支付 - 借记卡费率封顶值(>1000)"
                        "UNIONPAY_ONE_CREDIT" -> "银联支付 - 贷记卡费率封顶值(≤1000)"
                        "UNIONPAY_TWO_CREDIT" -> "银联支付 - 贷记卡费率封顶值(>1000)"
                        else -> rate.rateTypeName
                    }
                }
                "UNION_POS" -> {
                    return when (rate.rateTypeCode) {
                        "UNIONPAY_ONE_DEBIG" -> "银联收单 - 借记卡费率封顶值"
                        "UNIONPAY_TWO_DEBIG" -> "银联收单 - 借记卡费率封顶值"
                        "UNIONPAY_ONE_CREDIT" -> "银联收单 - 贷记卡费率封顶值"
                        "UNIONPAY_TWO_CREDIT" -> "银联收单 - 贷记卡费率封顶值"
                        else -> rate.rateTypeName
                    }
                }
                else -> {
                    return  rate.rateTypeName
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: NewAgentRateBean) {
        //收款方式/费率类型
        holder.setText(R.id.item_payment_method_tv, getLabelName(item))

        // Both branches set visibility because recycled holders keep the previous row's state;
        // without setGone(false), a row with a cap could stay hidden after reuse.
        if (item.feeHighest.isNullOrEmpty()) {
            holder.setGone(R.id.item_fee_highest_ll, true)
        } else {
            holder.setGone(R.id.item_fee_highest_ll, false)
            holder.setText(R.id.item_fee_highest_label_tv, getLabelName2(item))
            holder.setText(R.id.item_fee_highest_tv, StringUtil.formatAmount(item.feeHighest) + "元")
        }
        // A non-empty rate wins and is shown with a percent sign; otherwise fixRate goes through
        // the same amount formatter and is suffixed with 元.
        if (item.rate.isNullOrEmpty()) {
            holder.setText(R.id.item_rate_tv, StringUtil.formatAmount(item.fixRate) + "元")
        } else {
            holder.setText(R.id.item_rate_tv, StringUtil.formatAmount(item.rate) + "%")
        }

    }
}
