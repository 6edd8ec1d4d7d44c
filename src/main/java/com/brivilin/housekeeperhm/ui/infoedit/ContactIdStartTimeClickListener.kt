/*
 * Same flow as the contact end-date listener, but for the contact's ID start date, stored in
 * reportContactStartTimePicker and contactIdStartTime.
 */
package com.brivilin.housekeeperhm.ui.infoedit

import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.view.TimePickerView
import com.brivilin.housekeeperhm.util.PickerViewUtil

/**
* 联系人证件起始日期点击监听
*/
internal class ContactIdStartTimeClickListener(private val activity: EditIdentityInfoActivity) : View.OnClickListener {

override fun onClick(view: View?) {
if (!activity.canClickable()) return
val textView = view as TextView
val oldTime = textView.text.toString()
// 选择开始时间
PickerViewUtil().getTime(activity, oldTime, "请选择起始日期", object : PickerViewUtil.OnClickListener {
override fun onClickClass(pvTime: TimePickerView?) {
activity.reportContactStartTimePicker = pvTime
}

override fun onClickReturn(date: String) {
textView.text = date
activity.contactIdStartTime = date
}
})
// Shows the picker held in the field after getTime returns; if onClickClass has not set it, the ?.
// call shows nothing.
activity.reportContactStartTimePicker?.show()
}
}
