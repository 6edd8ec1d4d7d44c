package com.brivilin.housekeeperhm.ui.importmerchant

import android.view.View

class LiqModeOkClickListener(private val layout: LiqModePickerLayout) : View.OnClickListener {
    override fun onClick(v: View) {
        // Confirm calls z() before f(). Cancel calls only f(). Does nothing while null.
        layout.activity.pvLiqModeOptions?.returnData()
        layout.activity.pvLiqModeOptions?.dismiss()
    }
}
