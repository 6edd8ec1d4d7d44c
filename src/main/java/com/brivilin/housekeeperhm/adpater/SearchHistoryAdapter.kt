/*
 * Binds each search history string to the historyNameTv text view of the history row layout.
 */
package com.brivilin.housekeeperhm.adpater

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R

class SearchHistoryAdapter(resId: Int = R.layout.layout_search_history) : BaseQuickAdapter<String, BaseViewHolder>(resId) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.historyNameTv, item)
    }
}
