/*
 * Shows POS function rows with a name and a check icon, reading the views through the
 * ItemPosFuncBinding that getBinding supplies for the holder.
 */
package com.brivilin.housekeeperhm.adpater

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.common.viewbinding.getBinding
import com.brivilin.housekeeperhm.databinding.ItemPosFuncBinding
import com.brivilin.housekeeperhm.model.bean.PosFuncItemCheckBean

class PosFuncAdapter(
    layoutResId: Int = R.layout.item_pos_func
) : BaseQuickAdapter<PosFuncItemCheckBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: PosFuncItemCheckBean) {
        val binding = holder.getBinding<ItemPosFuncBinding>(ItemPosFuncBinding::bind)
        binding.itemPosFuncNameTv.text = item.posFuncName
        // There are three icon states. A selected row shows the selected icon whatever enable
        // holds; an unselected row shows door_lock_unselected_enable when enabled and
        // door_lock_unselected when not.
        if (item.selected) {
            binding.itemPosFuncCheckImg.setImageResource(R.drawable.door_lock_selected)
        } else {
            if (item.enable) {
                binding.itemPosFuncCheckImg.setImageResource(R.drawable.door_lock_unselected_enable)
            } else {
                binding.itemPosFuncCheckImg.setImageResource(R.drawable.door_lock_unselected)
            }
        }
    }
}
