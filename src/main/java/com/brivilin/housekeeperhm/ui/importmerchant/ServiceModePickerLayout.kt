/*
 * Fills in the custom layout of the activity's pvServiceModeOptions picker: the root view consumes
 * every touch, the title is set, the finish view returns the data then dismisses, and the cancel
 * view only dismisses.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bigkoo.pickerview.listener.CustomListener
import com.brivilin.housekeeperhm.R

class ServiceModePickerLayout(val activity: ManageCategoryAllcationActivity) : CustomListener {
    override fun customLayout(v: View?) {
        v!!.setOnTouchListener(ServiceModePickerTouchListener)
        val tvTitle = v.findViewById<TextView>(R.id.tvTitle)!!
        val tvSubmit = v.findViewById<TextView>(R.id.tv_finish)!!
        val ivCancel = v.findViewById<ImageView>(R.id.iv_cancel)!!
        tvTitle.text = "服务模式："
        tvSubmit.setOnClickListener(ServiceModeOkClickListener(this))
        ivCancel.setOnClickListener(ServiceModeCancelClickListener(this))
    }
}
