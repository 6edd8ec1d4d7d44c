/*
 * Fills in the custom layout of the activity's pvLiqModeOptions picker: the root view consumes
 * every touch, the title is set, the finish view returns the data then dismisses, and the cancel
 * view only dismisses.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bigkoo.pickerview.listener.CustomListener
import com.brivilin.housekeeperhm.R

class LiqModePickerLayout(val activity: ManageCategoryAllcationActivity) : CustomListener {
    override fun customLayout(v: View?) {
        v!!.setOnTouchListener(LiqModePickerTouchListener)
        val tvTitle = v.findViewById<TextView>(R.id.tvTitle)!!
        val tvSubmit = v.findViewById<TextView>(R.id.tv_finish)!!
        val ivCancel = v.findViewById<ImageView>(R.id.iv_cancel)!!
        tvTitle.text = "请选择清算方式："
        tvSubmit.setOnClickListener(LiqModeOkClickListener(this))
        ivCancel.setOnClickListener(LiqModeCancelClickListener(this))
    }
}
