package com.brivilin.housekeeperhm.ui.importmerchant

import android.view.View
import android.widget.TextView
import com.brivilin.housekeeperhm.util.PickerViewUtil

class ContactEndTimeClickListener(var activity: IdentityInfoActivity) : View.OnClickListener {
    /**
     * 选择结束时间
     */
    override fun onClick(view: View?) {
        // 可点击状态
        if (!activity.canClickable()) return
        // 日期选择器
        val endTimeTv = view as TextView
        // The label's current text seeds the picker.
        var endTime = endTimeTv.text.toString()
        val p = PickerViewUtil()
        p.getTime(activity, endTime, "请选择结束日期", ContactEndTimeCallback(this, endTimeTv))
        // Null until the callback has stored a picker; the safe call then skips show().
        val pvTime = activity.reportContactEndTimePicker
        pvTime?.show()
    }
}
