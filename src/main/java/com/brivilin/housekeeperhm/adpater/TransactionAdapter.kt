/*
 * Binds each TransactionBean row in a ranked list, showing its 1-based position in the adapter
 * data and a badge drawable for the top three places.
 */
package com.brivilin.housekeeperhm.adpater

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.common.loadmore.BaseLoadMoreAdapter
import com.brivilin.housekeeperhm.model.bean.TransactionBean

//交易量列表
class TransactionAdapter(layoutResId: Int = R.layout.item_top_order) :
    BaseLoadMoreAdapter<TransactionBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: TransactionBean) {
        // Rank is found by indexOf on the adapter's data list, searching on each bind, so the
        // third item shows "3".
        holder.setText(R.id.tv_top_cap, "${data.indexOf(item) + 1}")
        // Only ranks 1 to 3 get a badge background. Other ranks have their background cleared.
        when (data.indexOf(item) + 1) {
            1 -> {
                holder.setBackgroundResource(R.id.tv_top_cap, R.drawable.icon_top1)
            }
            2 -> {
                holder.setBackgroundResource(R.id.tv_top_cap, R.drawable.icon_top2)
            }
            3 -> {
                holder.setBackgroundResource(R.id.tv_top_cap, R.drawable.icon_top3)
            }
            else -> {
                // Resource id 0 removes a badge a recycled holder may still carry from an earlier
                // top-three row.
                holder.setBackgroundResource(R.id.tv_top_cap, 0)
            }
        }
    }
}
