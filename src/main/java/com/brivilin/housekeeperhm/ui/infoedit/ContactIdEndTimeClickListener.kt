/*
 * Opens a date picker for the contact's ID end date and copies the chosen date into both the
 * clicked label and activity.contactIdEndTime, keeping the TimePickerView on the activity so it
 * can be shown.
 */
package com.brivilin.housekeeperhm.ui.infoedit

import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.view.TimePickerView
import com.brivilin.housekeeperhm.util.PickerViewUtil

/**
* 联系人证件结束日期点击监听
*/
internal class ContactIdEndTimeClickListener(private val activity: EditIdentityInfoActivity) : View.OnClickListener {


    override fun onClick(view: View?) {
        if (!activity.canClickable()) return
        // The listener must be set on a TextView; a null or non-TextView view makes this cast
        // throw.
        val textView = view as TextView
        val oldTime = textView.text.toString()
        // 选择结束时间
        PickerViewUtil().getTime(activity, oldTime, "请选择结束日期", object : PickerViewUtil.OnClickListener {
            override fun onClickClass(pvTime: TimePickerView?) {
                activity.reportContactEndTimePicker = pvTime
            }

            override fun onClickReturn(date: String) {
                textView.text = date
                activity.contactIdEndTime = date
            }
        })
        activity.reportContactEndTimePicker?.show()
    }

}
