/*
 * Opens a date picker for the ID end date when a TextView is tapped, starting from the view's
 * current text. The chosen date is written back to the view and to activity.idEndTime. The picker
 * that PickerViewUtil hands back is kept in activity.reportEndTimePicker and then shown.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.view.TimePickerView
import com.brivilin.housekeeperhm.util.PickerViewUtil

/**
 * 结束时间点击事件
 */
internal class EndTimeClickListener(private val activity: IdentityInfoActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (activity.canClickable()) {
            // The listener must be attached to a TextView, because any other view fails this cast.
            val endTv = view as TextView
            val endTime = endTv.text.toString()
            //时间选择器
            PickerViewUtil().getTime(activity,
                endTime,
                "请选择结束日期",
                object : PickerViewUtil.OnClickListener {
                    override fun onClickClass(pvTime: TimePickerView?) {
                        activity.reportEndTimePicker = pvTime!!
                    }

                    override fun onClickReturn(endTimeStr: String) {
                        endTv.text = endTimeStr
                        activity.idEndTime = endTimeStr
                    }
                })
            activity.reportEndTimePicker?.show()
        }
    }
}
