/*
 * Binds one row per existing pay way record in a BaseQuickAdapter list. The pay way code picks a
 * fixed Chinese label, and the sub-merchant number line is shown or hidden. The register status
 * picks the badge background, color and text. Every branch sets its view explicitly, so a recycled
 * row never keeps an earlier record's label, visibility or badge.
 */
package com.brivilin.housekeeperhm.adpater

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.model.bean.RspExistPayWayBean

/**
 * The default layout must contain the type, mid and item text views that convert sets.
 */
class HandImportAdapter(layoutResId: Int = R.layout.list_item_shopdetail) :
    BaseQuickAdapter<RspExistPayWayBean, BaseViewHolder>(layoutResId) {


    override fun convert(holder: BaseViewHolder, item: RspExistPayWayBean) {

        // Maps the pay way code to its display label. Any other code clears the label.
        when (item.payWayCode) {
            "ALIPAY" -> {
                holder.setText(R.id.item_shopdetail_type_tv, "支付宝")
            }
            "WEIXIN" -> {
                holder.setText(R.id.item_shopdetail_type_tv, "微信")
            }
            "SANDBAO" -> {
                holder.setText(R.id.item_shopdetail_type_tv, "杉德宝")
            }
            "UNION_POS" -> {
                holder.setText(R.id.item_shopdetail_type_tv, "银联收单")
            }
            "UNION_PAY" -> {
                holder.setText(R.id.item_shopdetail_type_tv, "银联支付")
            }
            else -> {
                holder.setText(R.id.item_shopdetail_type_tv, "")
            }
        }

        // A null or empty number hides the line completely rather than leaving a blank gap.
        if (item.subMerchantNo.isNullOrEmpty()) {
            holder.setGone(R.id.item_shopdetail_mid_tv, true)
        } else {
            holder.setVisible(R.id.item_shopdetail_mid_tv, true)
            holder.setText(R.id.item_shopdetail_mid_tv, item.subMerchantNo)
        }
        // Only the exact status "SUCCESS" counts as registered; any other value, null included,
        // gets the red failure badge.
        if (item.registerStatus == "SUCCESS") {
            holder.setBackgroundResource(R.id.item_shopdetail_item_tv, R.drawable.btn_circle_green)
            holder.setTextColor(R.id.item_shopdetail_item_tv, color(context, R.color.theme_content_text_color6))
            holder.setText(R.id.item_shopdetail_item_tv, "已进件")
        } else {
            holder.setBackgroundResource(R.id.item_shopdetail_item_tv, R.drawable.btn_circle_red)
            holder.setTextColor(R.id.item_shopdetail_item_tv, color(context, R.color.border_line_color3))
            holder.setText(R.id.item_shopdetail_item_tv, "进件失败")

        }
    }
}
