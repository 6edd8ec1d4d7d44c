/*
 * Binds a merchant ranking record into a row through view binding. It shows name, number, creation
 * date, net trade amount, order count and platform income, with both amounts prefixed by ¥ through
 * the text_amount format string.
 */
package com.brivilin.housekeeperhm.adpater

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.common.loadmore.BaseLoadMoreAdapter
import com.brivilin.housekeeperhm.common.viewbinding.getBinding
import com.brivilin.housekeeperhm.databinding.ItemMerchantRankingAllBinding
import com.brivilin.housekeeperhm.model.bean.MerchantRankingBean
import com.brivilin.housekeeperhm.util.StringUtil
import java.math.BigDecimal

class MerchantRankingAllAdapter(layoutResId: Int = R.layout.item_merchant_ranking_all) :
    BaseLoadMoreAdapter<MerchantRankingBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: MerchantRankingBean) {
        val binding = holder.getBinding(ItemMerchantRankingAllBinding::bind)
        binding.itemMerchantNameTv.text = item.merchantName
        binding.itemMerchantNoTv.text = item.merchantNo
        // Keeps the text before the first space, so a date-time string shows only its date part; a
        // null time shows -.
        binding.itemCreateTimeTv.text = item.merchantCreateTime?.split(" ")?.get(0) ?: "-"
        var profit: String = "-"
        try {
            val orderAmount = BigDecimal(item.orderAmount)//订单金额
            val refundAmount = BigDecimal(item.refundAmount).abs()//退款金额
            // Net amount is orderAmount minus the absolute refund, rounded half-up to two places:
            // 100.005 and -20 give 80.005, shown as 80.01. If either BigDecimal constructor
            // throws, profit stays -.
            profit = orderAmount.subtract(refundAmount).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
        } catch (e: Exception) {
            // amounts that are not numbers leave "-"
        }
        binding.itemTradeAmountTv.text = context.getString(R.string.text_amount, "¥", profit)
        binding.itemOrderCountTv.text = item.orderCount
        binding.itemFeeTv.text = context.getString(R.string.text_amount, "¥", StringUtil.formatAmount(item.platIncome))
    }

}
