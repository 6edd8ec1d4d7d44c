package com.brivilin.housekeeperhm.ui.importmerchant

import android.view.View

class ProvinceConfirmListener(private val layout: ProvinceCustomLayout) : View.OnClickListener {
    override fun onClick(v: View) {
        // z returns the selected data, f dismisses the picker
        layout.activity.pvOptions?.returnData()
        // The selection is taken before the picker is dismissed, so keep this order.
        layout.activity.pvOptions?.dismiss()
    }
}
