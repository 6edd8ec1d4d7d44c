/*
 * Binds each TerminalBean row of a load-more list, writing the item's id into one text view and
 * its terminal number into another through chained setText calls on the holder.
 */
package com.brivilin.housekeeperhm.adpater

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.common.loadmore.BaseLoadMoreAdapter
import com.brivilin.housekeeperhm.model.bean.TerminalBean

class UnionPosTerminalListAdapter(layoutResId: Int = R.layout.item_unionpos_terminal) :
    BaseLoadMoreAdapter<TerminalBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: TerminalBean) {
        holder.setText(R.id.tv_number, item.id)
            .setText(R.id.tv_micro_code, item.terminalNo)
    }
}
