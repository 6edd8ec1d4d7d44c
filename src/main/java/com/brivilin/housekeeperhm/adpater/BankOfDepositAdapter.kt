/*
 * Shows a bank name in each paged row and highlights the row whose bean has isSelect set. isSelect
 * is only read here, never changed.
 */
package com.brivilin.housekeeperhm.adpater

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.common.loadmore.BaseLoadMoreAdapter
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.model.bean.PageData

class BankOfDepositAdapter(
    layoutResId: Int = 2131493071
) : BaseLoadMoreAdapter<PageData, BaseViewHolder>(layoutResId) {
    override fun convert(
        holder: BaseViewHolder,
        item: PageData
    ) {
        holder.setText(R.id.bankName, item.bankName)
        // Both branches set the colour and the background, so a recycled row takes the look of its
        // current item's isSelect value rather than keeping the previous one's.
        if (item.isSelect) {
            holder.setTextColor(
                R.id.bankName,
                context.color(2131099717)
            )
            holder.setBackgroundResource(
                R.id.bankContainer,
                2131231025
            )
        } else {
            holder.setTextColor(
                R.id.bankName,
                context.color(2131099711)
            )
            holder.setBackgroundResource(
                R.id.bankContainer,
                2131231052
            )
        }

    }

}
