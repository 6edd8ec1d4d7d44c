package com.brivilin.housekeeperhm.ui.infoedit

import android.widget.TextView
import com.bigkoo.pickerview.view.TimePickerView
import com.brivilin.housekeeperhm.util.PickerViewUtil

/** Stores the contact end-date picker and writes the chosen date to the label and contactIdEndTime. */
class ReportContactEndTimeSelected(private val listener: ReportContactEndTimeClickListener, private val view: TextView) :
    PickerViewUtil.OnClickListener {
    override fun onClickClass(pvTime: TimePickerView?) {
        listener.activity.reportContactEndTimePicker = pvTime
    }

    override fun onClickReturn(selectTime: String) {
        view.text = selectTime
        listener.activity.contactIdEndTime = selectTime
    }
}
