package com.brivilin.housekeeperhm.ui.infoedit

import android.view.View

internal class LiqModeConfirmClickListener(private val layout: LiqModeCustomLayout) : View.OnClickListener {
    override fun onClick(v: View) {
        // Confirm runs returnData() before dismiss(); the close button runs only dismiss().
        layout.activity.pvLiqModeOptions?.returnData()
        layout.activity.pvLiqModeOptions?.dismiss()
    }
}
