/*
 * Binds one activity record into an item row through view binding: the name, a start–end date
 * range, a status label with its colour, and a type label. The type label also decides whether the
 * remaining amount is shown. Each status and type string is mapped in its own when block with no
 * else branch, so any other value changes nothing on that field.
 */
package com.brivilin.housekeeperhm.adpater

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.common.viewbinding.getBinding
import com.brivilin.housekeeperhm.databinding.ItemActivityRecordBinding
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.model.bean.ActivityRecordBean
import com.brivilin.housekeeperhm.util.DateUtils
import com.brivilin.housekeeperhm.util.StringUtil

class ActivityRecordAdapter(layoutResId: Int = 2131493049) :
    BaseQuickAdapter<ActivityRecordBean, BaseViewHolder>(layoutResId) {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseViewHolder,
        item: ActivityRecordBean
    ) {

        holder.getBinding(ItemActivityRecordBinding::bind).apply {
            nameTv.text=item.activityName
            // Both timestamps go through the same millisecond formatter and are joined by a
            // full-width tilde, giving one line of the form start～end.
            timeTv.text=DateUtils.formatMillisDate(item.startTime)+"～"+DateUtils.formatMillisDate(item.endTime)
            when(item.status){
                "UNACTIVE"->{
                    statusTv.text="已关闭"
                    statusTv.setTextColor(context.color( 2131099756))
                }
                "UNEFFECTIVE"->{
                    statusTv.text="已失效"
                    statusTv.setTextColor(context.color( 2131099756))
                }
                "EFFECTIVE"->{
                    statusTv.text="已生效"
                    statusTv.setTextColor(context.color( 2131099708))
                }
                "ACTIVE"->{
                    statusTv.text="未生效"
                    statusTv.setTextColor(context.color( 2131099763))
                }
            }

            // The amount view is hidden for BANK_RETURN and made visible again for NOW_DEDUCT, so
            // a recycled row shows it only when its own type asks for it. The shown amount gets a
            // 元 suffix.
            when(item.activityType){
                "BANK_RETURN"->{
                   typeTv.text="先收后返"
                    moneyTv.visibility = View.GONE
                }
                "NOW_DEDUCT"->{
                    typeTv.text ="实时减免"
                    moneyTv.text=StringUtil.formatAmount(item.activityRemainder)+"元"
                    moneyTv.visibility = View.VISIBLE
                }
            }




        }

    }


}
