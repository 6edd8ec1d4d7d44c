/*
 * Binds version notice rows, filling title and publish time through StringUtil.checkValue and
 * turning the pipe-separated content into multi-line text.
 */
package com.brivilin.housekeeperhm.adpater

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.common.loadmore.BaseLoadMoreAdapter
import com.brivilin.housekeeperhm.model.bean.VersionNoticeItemBean
import com.brivilin.housekeeperhm.util.StringUtil

//版本通知列表
class VersionNoticeListAdapter(layoutResId: Int = R.layout.item_version_notice_list) :
    BaseLoadMoreAdapter<VersionNoticeItemBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: VersionNoticeItemBean) {
        holder.setText(R.id.tv_title,
            StringUtil.checkValue(item.title))
            .setText(
                R.id.tv_time,
                StringUtil.checkValue(item.publishTime))

        // Trailing pipes are trimmed first, so "a|b|" shows two lines rather than a blank third; a
        // null content skips setText and leaves the view as it was.
        item.content?.run {
            holder.setText(R.id.tv_content,
                this.trimEnd('|').replace("|", "\n"))
        }
    }
}
