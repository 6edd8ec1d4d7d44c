/*
 * Sets up the custom layout of the location picker: it sets the title and wires the confirm and
 * cancel controls to the activity's pvOptions. Both handlers use safe calls, so they do nothing
 * while pvOptions is null.
 */
package com.brivilin.housekeeperhm.ui.infoedit

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bigkoo.pickerview.listener.CustomListener
import com.brivilin.housekeeperhm.R

class ProvincePickerLayout(private val activity: EditMerchantInfoActivity) : CustomListener {
    override fun customLayout(v: View) {
        // Returning true consumes every touch on the layout root, so touches are not passed on.
        v.setOnTouchListener { v, _ ->
            v.performClick()
            true
        }
        val tvPickerViewName = v.findViewById<TextView>(R.id.pickerview_name_tv)
        val tvCommit = v.findViewById<TextView>(R.id.tv_commit)
        val ivCancel = v.findViewById<ImageView>(R.id.iv_cancel)
        tvPickerViewName.text = "请选择所在地"

        // confirm: hand the selection back, then close the picker
        tvCommit.setOnClickListener {
            activity.pvOptions?.returnData()
            activity.pvOptions?.dismiss()
        }

        // Cancel skips returnData, so the prior location stays.
        ivCancel.setOnClickListener {
            activity.pvOptions?.dismiss()
        }
    }
}
