/*
 * Handles clicks on the ID start-date label, mirroring the end-date listener but writing
 * reportStartTimePicker and idStartTime.
 */
package com.brivilin.housekeeperhm.ui.infoedit

import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.view.TimePickerView
import com.brivilin.housekeeperhm.util.PickerViewUtil

/**
* 证件起始日期点击监听
*/
internal class IdStartTimeClickListener(private val activity: EditIdentityInfoActivity) : View.OnClickListener {

override fun onClick(view: View?) {
if (!activity.canClickable()) return
val textView = view as TextView
// The label's current text goes to getTime as oldTime, so a picker opened again receives the date
// shown now.
val oldTime = textView.text.toString()
// 选择开始时间
PickerViewUtil().getTime(activity, oldTime, "请选择起始日期", object : PickerViewUtil.OnClickListener {
override fun onClickClass(pvTime: TimePickerView?) {
activity.reportStartTimePicker = pvTime
}

override fun onClickReturn(date: String) {
textView.text = date
activity.idStartTime = date
}
})
activity.reportStartTimePicker?.show()
}
}
