package com.brivilin.housekeeperhm.ui.importmerchant

import android.view.View
import android.widget.TextView
import com.brivilin.housekeeperhm.util.PickerViewUtil

class ContactStartTimeClickListener(var activity: IdentityInfoActivity) : View.OnClickListener {
    /**
     * 选择起始时间
     */
    override fun onClick(view: View?) {
        // 可点击状态
        if (!activity.canClickable()) return
        // 日期选择器
        val startTimeTv = view as TextView
        // The label's current text seeds the picker.
        var startTime = startTimeTv.text.toString()
        val p = PickerViewUtil()
        p.getTime(activity, startTime, "请选择起始日期", ContactStartTimeCallback(this, startTimeTv))
        // Null until the callback has stored a picker; the safe call then skips show().
        val pvTime = activity.reportContactStartTimePicker
        pvTime?.show()
    }
}
