package com.brivilin.housekeeperhm.ui.importmerchant

import android.view.View

class LiqModeOkClickListener(private val layout: LiqModePickerLayout) : View.OnClickListener {
    override fun onClick(v: View) {
        // Confirm calls returnData() before dismiss(). Cancel calls only dismiss(). Does nothing while null.
        layout.activity.pvLiqModeOptions?.returnData()
        layout.activity.pvLiqModeOptions?.dismiss()
    }
}
