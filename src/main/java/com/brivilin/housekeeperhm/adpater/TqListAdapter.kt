/*
 * Lists TQ records in a load-more list, each with the same TQ icon, its number and a label chosen
 * by its integer type.
 */
package com.brivilin.housekeeperhm.adpater

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.common.loadmore.BaseLoadMoreAdapter
import com.brivilin.housekeeperhm.model.bean.TqRecordBean

class TqListAdapter(resId: Int = R.layout.list_item_tq_recode) : BaseLoadMoreAdapter<TqRecordBean, BaseViewHolder>(resId) {
    override fun convert(holder: BaseViewHolder, item: TqRecordBean) {
        holder.setImageResource(R.id.tqIv, R.drawable.icon_device_tq)
                  .setText(R.id.tqNoTv, item.tqNo)
                  .setText(
                      R.id.tqTypeTv, when (item.type) {
                      // Types 1 and 2 get their own labels; any other value gets the
                      // unspecified-type label.
                      1 -> "收单台签"
                      2 -> "花呗分期贴息台签"
                      else -> "未指定类型的台签"
                  }
              )
    }

}
