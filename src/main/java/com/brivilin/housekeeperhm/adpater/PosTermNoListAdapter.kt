/*
 * Lists terminal numbers in a load-more list for picking one, with a check icon that follows
 * isSelect.
 */
package com.brivilin.housekeeperhm.adpater

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.common.loadmore.BaseLoadMoreAdapter
import com.brivilin.housekeeperhm.model.bean.TermNoBean

/**
 * 终端列表适配器
 */
class PosTermNoListAdapter(
    layoutResId: Int = R.layout.item_pos_term_no_list
) : BaseLoadMoreAdapter<TermNoBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: TermNoBean) {
        // The entry whose termNo is the text 不需要收单 is an option rather than a number, so it is
        // shown bare; every other termNo gets the 终端号 prefix.
        if (item.termNo == "不需要收单"){
            holder.setText(R.id.item_pos_term_no_list_term_no_tv, item.termNo)
        }else{
            holder.setText(R.id.item_pos_term_no_list_term_no_tv, "终端号: ${item.termNo}")
        }
        if (item.isSelect){
            holder.setImageResource(R.id.item_pos_term_no_list_iv, R.drawable.door_lock_selected)
        }else{
            holder.setImageResource(R.id.item_pos_term_no_list_iv, R.drawable.door_lock_unselected)
        }
    }
}
