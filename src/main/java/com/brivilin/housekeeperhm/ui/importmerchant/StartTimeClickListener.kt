/*
 * Opens a date picker for the ID start date when a TextView is tapped, starting from the view's
 * current text. The chosen date is written back to the view and to activity.idStartTime. The
 * picker that PickerViewUtil hands back is kept in activity.reportStartTimePicker.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.view.TimePickerView
import com.brivilin.housekeeperhm.util.PickerViewUtil

/**
 * 点击事件
 */
internal class StartTimeClickListener(private val activity: IdentityInfoActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        // When canClickable() returns false, the tap does nothing.
        if (activity.canClickable()) {
            // The listener must be attached to a TextView, because any other view fails this cast.
            val startTv = view as TextView
            val startTime = startTv.text.toString()
            //时间选择器
            PickerViewUtil().getTime(activity,
                startTime,
                "请选择起始日期",
                object : PickerViewUtil.OnClickListener {
                    override fun onClickClass(pvTime: TimePickerView?) {
                        // A null picker fails here with NullPointerException instead of being
                        // stored.
                        activity.reportStartTimePicker = pvTime!!
                    }

                    override fun onClickReturn(startTimeStr: String) {
                        startTv.text = startTimeStr
                        activity.idStartTime = startTimeStr
                    }
                })
            // show() is called on the picker stored by onClickClass. If none was stored, the safe
            // call skips it.
            activity.reportStartTimePicker?.show()
        }
    }
}
