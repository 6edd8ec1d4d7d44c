/*
 * Opens an end date picker seeded with the clicked text view's text, unless the activity's
 * canClickable check returns false.
 */
package com.brivilin.housekeeperhm.ui.infoedit

import android.view.View
import android.widget.TextView
import com.brivilin.housekeeperhm.util.PickerViewUtil

class ReportContactEndTimeClickListener(val activity: EditIdentityInfoActivity) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        if (!activity.canClickable()) {
            return
        }

        // Throws if v is null or is not a TextView.
        val textView = v as TextView
        val value = textView.text.toString()

        val pickerViewUtil = PickerViewUtil()

        val startTime: String = value
        val title: String = "请选择结束日期"
        val listener = ReportContactEndTimeSelected(this, textView)
        pickerViewUtil.getTime(
            activity,
            startTime,
            title,
            listener
        )

        // Does nothing while the activity's reportContactEndTimePicker is null.
        activity.reportContactEndTimePicker?.show()
    }

}
