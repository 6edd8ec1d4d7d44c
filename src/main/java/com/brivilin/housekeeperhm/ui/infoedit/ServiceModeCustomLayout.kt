/*
 * Sets up the service-mode picker's custom header: the title text, a confirm listener that calls
 * returnData then dismiss on pvServiceModeOptions, and a cancel listener that only dismisses it.
 */
package com.brivilin.housekeeperhm.ui.infoedit

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brivilin.housekeeperhm.R

internal class ServiceModeCustomLayout(val activity: EditManageCategoryAllcationActivity) : com.bigkoo.pickerview.listener.CustomListener {
    override fun customLayout(inflater: View) {
        // Touches on the root are consumed and turned into performClick calls.
        inflater.setOnTouchListener(ServiceModeTouchListener)
        val pickerViewNameTv = inflater.findViewById<TextView>(R.id.pickerview_name_tv)
        val confirmTv = inflater.findViewById<TextView>(R.id.confirm_tv)
        val cancelIv = inflater.findViewById<ImageView>(R.id.cancel_iv)
        pickerViewNameTv.text = "服务模式："
        confirmTv.setOnClickListener(ServiceModeConfirmClickListener(this))
        cancelIv.setOnClickListener(ServiceModeCloseClickListener(this))
    }
}
