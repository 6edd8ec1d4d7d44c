/*
 * Binds WeChat complaint records into a load-more list, showing the complaint id, time, detail and
 * repeat count, then styling a status label from the complaint state string.
 */
package com.brivilin.housekeeperhm.adpater

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.common.loadmore.BaseLoadMoreAdapter
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.model.bean.WxComplaintItemBean

//投诉记录列表
class WxComplaintListAdapter(layoutResId: Int = R.layout.item_wx_complaint_list) :
    BaseLoadMoreAdapter<WxComplaintItemBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: WxComplaintItemBean) {
        holder.setText(R.id.tv_complaint_sheet,
            "投诉单号:" + item.complaintId)
            .setText(R.id.tv_complaint_time, item.complaintTime)
            .setText(R.id.tv_complaint_reason, item.complaintDetail)
            .setText(R.id.tv_complaint_number, "投诉次数：" + item.userComplaintTimes + "次")
        // Each of the three known states sets background, text colour and label together; any
        // other value, including null, leaves the label as the recycled holder last set it.
        when (item.complaintState) {
            "PENDING" //待处理
            -> {
                holder.setBackgroundResource(R.id.tv_complaint_status, R.drawable.select_rectangle_fff50a_4)
                // color is an extension from the ext package that resolves a colour resource
                // through the adapter's context.
                holder.setTextColor(R.id.tv_complaint_status, context.color(R.color.text_color))
                holder.setText(R.id.tv_complaint_status, "待处理")
            }
            "PROCESSING" -> {
                holder.setBackgroundResource(R.id.tv_complaint_status,
                    R.drawable.select_rectangle_2_4)
                holder.setTextColor(R.id.tv_complaint_status,
                    context.color(R.color.white))
                holder.setText(R.id.tv_complaint_status, "处理中")
            }
            "PROCESSED" -> {
                holder.setBackgroundResource(R.id.tv_complaint_status,
                    R.drawable.select_rectangle_10_4)
                holder.setTextColor(R.id.tv_complaint_status,
                    context.color(R.color.themeColor))
                holder.setText(R.id.tv_complaint_status, "已处理完成")
            }
        }
    }
}
