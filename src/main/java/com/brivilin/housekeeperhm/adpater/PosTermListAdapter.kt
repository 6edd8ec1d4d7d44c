/*
 * Binds terminal list rows in a load-more list. Every row gets the same term_no_icon, and termNo
 * and termSn appear behind fixed Chinese prefixes for terminal number and device serial number.
 */
package com.brivilin.housekeeperhm.adpater

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.common.loadmore.BaseLoadMoreAdapter
import com.brivilin.housekeeperhm.model.bean.PosTermItemBean

/**
 * 机具列表适配器
 */
class PosTermListAdapter(
    layoutResId: Int = R.layout.item_pos_term_list
) : BaseLoadMoreAdapter<PosTermItemBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: PosTermItemBean) {
        holder.setImageResource(R.id.item_pos_term_list_img, R.drawable.term_no_icon)
            .setText(R.id.item_pos_term_list_term_no_tv, "终端号：${item.termNo}")
            .setText(R.id.item_pos_term_list_term_sn_tv, "设备序列号：${item.termSn}")
    }
}
