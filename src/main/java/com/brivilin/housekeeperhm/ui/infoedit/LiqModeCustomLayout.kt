/*
 * Sets up the LiqMode picker's custom header: the title text, a confirm listener that calls
 * returnData then dismiss on pvLiqModeOptions, and a cancel listener that only dismisses it.
 */
package com.brivilin.housekeeperhm.ui.infoedit

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brivilin.housekeeperhm.R

internal class LiqModeCustomLayout(val activity: EditManageCategoryAllcationActivity) : com.bigkoo.pickerview.listener.CustomListener {
    override fun customLayout(inflater: View) {
        // Touches on the root are consumed and turned into performClick calls.
        inflater.setOnTouchListener(LiqModeTouchListener)
        val pickerViewNameTv = inflater.findViewById<TextView>(R.id.pickerview_name_tv)
        val confirmTv = inflater.findViewById<TextView>(R.id.confirm_tv)
        val cancelIv = inflater.findViewById<ImageView>(R.id.cancel_iv)
        pickerViewNameTv.text = "请选择清算方式："
        confirmTv.setOnClickListener(LiqModeConfirmClickListener(this))
        cancelIv.setOnClickListener(LiqModeCloseClickListener(this))
    }
}
