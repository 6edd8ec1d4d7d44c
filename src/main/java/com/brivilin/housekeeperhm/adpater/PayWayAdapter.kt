/*
 * Renders selectable pay way rows. selected drives the background, name color and check icon
 * together, while enable separately decides whether the row root accepts input.
 */
package com.brivilin.housekeeperhm.adpater

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.model.bean.PayWayItemBean

/**
 * 支付方式适配器
 */
class PayWayAdapter(layoutResId: Int = R.layout.item_pay_way) : BaseQuickAdapter<PayWayItemBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: PayWayItemBean) {
        holder.setText(R.id.item_pay_way_name_tv, item.payWayName)
        // Each branch sets all three visuals, so a recycled row fully switches between the two
        // looks.
        if (item.selected){
            holder.setBackgroundResource(R.id.item_pay_way_root_ll, R.drawable.shape_pay_way_bg_selected)
            holder.setTextColor(R.id.item_pay_way_name_tv, color(context, R.color.primaryColor))
            holder.setImageResource(R.id.item_pay_way_img, R.drawable.door_lock_selected)
        }else{
            holder.setBackgroundResource(R.id.item_pay_way_root_ll, R.drawable.shape_pay_way_bg_normal)
            holder.setTextColor(R.id.item_pay_way_name_tv, color(context, R.color.greyColor))
            holder.setImageResource(R.id.item_pay_way_img, R.drawable.door_lock_unselected)
        }
        // Runs after the selection styling and regardless of it, so a row can be both selected and
        // disabled.
        holder.setEnabled(R.id.item_pay_way_root_ll, item.enable)
    }
}
