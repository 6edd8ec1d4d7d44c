/*
 * Shows a plain, non-paging list of audit opinions, one row per OpinionBean, with its creation
 * time formatted by DateUtils.formatTimestamp above the opinion text.
 */
package com.brivilin.housekeeperhm.adpater

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.model.bean.OpinionBean
import com.brivilin.housekeeperhm.util.DateUtils

class OpinionInfoAdapter(
    layoutResId: Int = R.layout.item_opinion_info
) : BaseQuickAdapter<OpinionBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: OpinionBean) {
        holder.setText(R.id.item_status_opinion_time_tv, DateUtils.formatTimestamp(item.createTime))
            .setText(R.id.item_status_opinion_content_tv, item.auditOpinion)
    }
}
