/*
 * Fills one list row per inspection task: convert gets the row's typed view binding, picks the
 * status label colour from the item's status code, then copies six fields from the item into their
 * text views.
 */
package com.brivilin.housekeeperhm.adpater

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.common.loadmore.BaseLoadMoreAdapter
import com.brivilin.housekeeperhm.common.viewbinding.getBinding
import com.brivilin.housekeeperhm.databinding.ItemInspectionTaskBinding
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.model.bean.InspectionTaskItemBean

class InspectionTaskAdapter(layoutResId: Int = R.layout.item_inspection_task)
    : BaseLoadMoreAdapter<InspectionTaskItemBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: InspectionTaskItemBean) {

        val binding: ItemInspectionTaskBinding = holder.getBinding(ItemInspectionTaskBinding::bind)

        // Only the exact code "1" takes the first colour, and any other value, null included,
        // takes the second, so every bind resets the colour that a reused row carried.
        if (item.status == "1") {
            binding.taskStatusTv.setTextColor(color(context, R.color.color_8CDD00))
        } else {
            binding.taskStatusTv.setTextColor(color(context, R.color.color_EC6431))
        }
        binding.taskStatusTv.text = item.statusDesc
        binding.merchantNameTv.text = item.merchantName
        binding.merchantNoTv.text = item.merchantNo
        binding.dateTimeTv.text = item.endDate
        binding.terminalNoTv.text = item.terminalNo
        binding.addressTv.text = item.address
    }
}
