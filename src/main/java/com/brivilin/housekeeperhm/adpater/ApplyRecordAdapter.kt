/*
 * Binds an application record row: activity name, creation time, an approval status with colour,
 * and a type label. A rejection-reason line is built on every bind but shown only when the status
 * is UNAPPROVE.
 */
package com.brivilin.housekeeperhm.adpater

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.common.viewbinding.getBinding
import com.brivilin.housekeeperhm.databinding.ItemApplyRecordBinding
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.model.bean.ApplyRecordBean
import com.brivilin.housekeeperhm.util.DateUtils

class ApplyRecordAdapter(layoutResId: Int = 2131493052) :
    BaseQuickAdapter<ApplyRecordBean, BaseViewHolder>(layoutResId) {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseViewHolder,
        item: ApplyRecordBean
    ) {
        holder.getBinding(ItemApplyRecordBinding::bind).apply {
            nameTv.text = item.activityName
            timeTv.text = DateUtils.formatMillisDate(item.createTime)
            // An empty auditOpinion is shown as a dash after the rejection-reason prefix.
            tipTv.text = "驳回原因：${if (TextUtils.isEmpty(item.auditOpinion)) "-" else item.auditOpinion}"
            // Hiding tipTv before the status switch resets a recycled row, so a rejected item
            // bound earlier does not leave its reason visible on an approved or pending one.
            tipTv.visibility = View.GONE
            when(item.status){
                "UNAPPROVE" -> {
                    statusTv.text="驳回"
                    statusTv.setTextColor(context.color(2131099756))
                    tipTv.visibility = View.VISIBLE
                }
                "UNDERAPPROVAL" -> {
                    statusTv.text="待审核"
                    statusTv.setTextColor(context.color(2131099763))
                }
                "APPROVE" -> {
                    statusTv.text="审核通过"
                    statusTv.setTextColor(context.color(2131099708))
                }
            }
            // Status or type values not listed leave statusTv or typeTv as they were.
            when(item.activityType){
                "BANK_RETURN" ->{
                    typeTv.text = "先收后返"
                }
                "NOW_DEDUCT" ->{
                    typeTv.text = "实时减免"
                }
            }
        }

    }

}
