/*
 * Sets up the location picker's inflated layout: it gives the picker its title and wires the
 * finish and cancel views to listeners that reach pvOptions through activity.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bigkoo.pickerview.listener.CustomListener
import com.brivilin.housekeeperhm.R

class ProvinceCustomLayout(val activity: MerchantInfoActivity) : CustomListener {
    override fun customLayout(v: View) {
        v.setOnTouchListener(ProvincePickerTouchListener)
        // Each !! throws if the layout lacks that view id.
        val tvTitle = v.findViewById<TextView>(R.id.tvTitle)!!
        val tvSubmit = v.findViewById<TextView>(R.id.tv_finish)!!
        val ivCancel = v.findViewById<ImageView>(R.id.iv_cancel)!!
        tvTitle.text = "请选择所在地"
        tvSubmit.setOnClickListener(ProvinceConfirmListener(this))
        ivCancel.setOnClickListener(ProvinceDismissListener(this))
    }
}
