package com.brivilin.housekeeperhm.ui.importmerchant

import android.view.View

class LiqModeCancelClickListener(private val layout: LiqModePickerLayout) : View.OnClickListener {
    override fun onClick(v: View) {
        // Only dismiss(), with no returnData(). Does nothing while pvLiqModeOptions is null.
        layout.activity.pvLiqModeOptions?.dismiss()
    }
}
