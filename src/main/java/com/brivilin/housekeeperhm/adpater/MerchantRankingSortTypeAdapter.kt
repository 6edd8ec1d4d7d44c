/*
 * Shows a fixed list of sort-type labels, one string per row written into status_tv, with the list
 * handed to BaseQuickAdapter at construction.
 */
package com.brivilin.housekeeperhm.adpater

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R

class MerchantRankingSortTypeAdapter(layoutResId: Int = R.layout.item_merchant_ranking_sort_type, list: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId,list) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.status_tv, item)
    }
}
