/*
 * Sets up the organization picker's custom header: the title text, a confirm listener that calls
 * returnData then dismiss on organizationOptions, and a cancel listener that only dismisses it.
 */
package com.brivilin.housekeeperhm.ui.infoedit

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brivilin.housekeeperhm.R

internal class OrganizationCustomLayout(val activity: EditManageCategoryAllcationActivity) : com.bigkoo.pickerview.listener.CustomListener {
    override fun customLayout(inflater: View) {
        // Root touches are consumed and forwarded as performClick calls.
        inflater.setOnTouchListener(OrganizationTouchListener)
        val pickerViewNameTv = inflater.findViewById<TextView>(R.id.pickerview_name_tv)
        val confirmTv = inflater.findViewById<TextView>(R.id.confirm_tv)
        val cancelIv = inflater.findViewById<ImageView>(R.id.cancel_iv)
        pickerViewNameTv.text = "请选择"
        confirmTv.setOnClickListener(OrganizationConfirmClickListener(this))
        cancelIv.setOnClickListener(OrganizationCloseClickListener(this))
    }
}
