/*
 * Binds WeChat discount-rate activity applications using view binding, picking a logo per activity
 * type and colouring the status, with a reject-reason row shown only for rejected applications.
 */
package com.brivilin.housekeeperhm.adpater

import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.common.viewbinding.getBinding
import com.brivilin.housekeeperhm.databinding.ItemWxDiscountRateBinding
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.model.bean.WxActivityItemBean

//微信优惠费率活动列表
class WxDiscountRateAdapter(layoutResId: Int = R.layout.item_wx_discount_rate) :
    BaseQuickAdapter<WxActivityItemBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: WxActivityItemBean) {
        // getBinding with ItemWxDiscountRateBinding::bind gives a binding for the holder's item
        // view, so the views below are binding fields.
        holder.getBinding(ItemWxDiscountRateBinding::bind).run {
            submitNoTv.text = item.applicationId
            // Activity types other than the two listed fall back to the education icon.
            logoIv.setImageResource(when (item.activityType) {
                "education_001"//教育
                -> R.mipmap.icon_activity_type1
                "schoolcanteen_002"//校园食堂
                -> R.mipmap.icon_activity_type2
                else -> R.mipmap.icon_activity_type1
            })
            activityTypeTv.text = item.activityTypeDesc
            // activityRate is shown as-is with a percent sign appended, so 0.2 becomes
            // "活动费率：0.2%".
            activityRateTv.text = "活动费率：" + item.activityRate + "%"
            statusTv.text = item.activityStatusDesc
            // For any status outside these three, the text colour and reject-row visibility stay
            // as the recycled holder last set them, though statusTv text is still updated above.
            when (item.activityStatus) {
                "APPLICATION_STATE_AUDITING"//审核中
                -> {
                    statusTv.setTextColor(context.color(R.color.select_orange))
                    rejectReasonLl.isVisible = false
                }
                "APPLICATION_STATE_REJECTED"//已拒绝
                -> {
                    statusTv.setTextColor(context.color(R.color.link_text_color))
                    rejectReasonLl.isVisible = true
                    // A null reject reason shows "-" rather than an empty row.
                    rejectReasonTv.text = item.rejectReason ?: "-"
                }
                "APPLICATION_STATE_PASSED"//已开通
                -> {
                    statusTv.setTextColor(context.color(R.color.select_green))
                    rejectReasonLl.isVisible = false
                }
            }
        }
    }
}
