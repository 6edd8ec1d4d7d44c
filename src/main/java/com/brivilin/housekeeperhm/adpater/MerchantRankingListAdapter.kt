/*
 * Binds a top-ranking merchant row: an icon chosen by ranking, the name, the net trade amount in
 * 元, and a percent label plus a bar drawn from the same percent.
 */
package com.brivilin.housekeeperhm.adpater

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.common.loadmore.BaseLoadMoreAdapter
import com.brivilin.housekeeperhm.common.viewbinding.getBinding
import com.brivilin.housekeeperhm.databinding.ItemMerchantRankingBinding
import com.brivilin.housekeeperhm.model.bean.MerchantRankingBean
import java.math.BigDecimal

class MerchantRankingListAdapter(layoutResId: Int = R.layout.item_merchant_ranking) :
    BaseLoadMoreAdapter<MerchantRankingBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: MerchantRankingBean) {
        val binding = holder.getBinding(ItemMerchantRankingBinding::bind)
        // Rankings 1 and 2 get their own icons; every other value, including 3 and above, uses
        // icon_ranking_3.
        binding.itemRankingIv.setImageResource(
            when (item.ranking) {
                1 -> R.drawable.icon_ranking_1
                2 -> R.drawable.icon_ranking_2
                else -> R.drawable.icon_ranking_3
            }
        )
        binding.itemMerchantNameTv.text = item.merchantName
        // An empty profit marks a failed computation: if either amount cannot become a BigDecimal,
        // the catch leaves it empty and the row shows the - placeholders with a bar of 0.
        var profit: String = ""
        try {
            val orderAmount = BigDecimal(item.orderAmount)//订单金额
            val refundAmount = BigDecimal(item.refundAmount).abs()//退款金额
            profit = orderAmount.subtract(refundAmount).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
        } catch (e: Exception) {
        }
        if (profit.isEmpty()) {
            binding.itemTradeAmountTv.text = "- 元"
            binding.itemPercentTv.text = "- %"
            binding.itemPercentBarView.draw(0)
        } else {
            binding.itemTradeAmountTv.text = profit + "元"
            binding.itemPercentTv.text = item.percent?.let { it + "%" } ?: "- %"
            // A percent of 45.8 parses to 45.8 and truncates to 45 before draw; a null percent
            // draws 0.
            binding.itemPercentBarView.draw(item.percent?.toDouble()?.toInt() ?: 0)
        }
    }
}
