/*
 * Receives PickerViewUtil results for the contact end date. It stores the built picker on the
 * activity so the click listener can show it, and writes each picked date to the tapped TextView
 * and to contactIdEndTime.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import android.widget.TextView
import com.bigkoo.pickerview.view.TimePickerView
import com.brivilin.housekeeperhm.util.PickerViewUtil

class ContactEndTimeCallback(private var listener: ContactEndTimeClickListener, private var view: TextView) : PickerViewUtil.OnClickListener{
    /**
     * 选择器回调
     */
    override fun onClickClass(pvTime: TimePickerView?) {
        // The !! throws if the picker arrives null.
        listener.activity.reportContactEndTimePicker = pvTime!!
    }

    /**
     * 日期选择器 回调
     */
    override fun onClickReturn(selectTime: String) {
        view.text = selectTime
        listener.activity.contactIdEndTime = selectTime
    }
}
