package com.brivilin.housekeeperhm.ui.infoedit

import android.view.View

internal class LiqModeConfirmClickListener(private val layout: LiqModeCustomLayout) : View.OnClickListener {
    override fun onClick(v: View) {
        // Confirm runs z() before f(); the close button runs only f().
        layout.activity.pvLiqModeOptions?.returnData()
        layout.activity.pvLiqModeOptions?.dismiss()
    }
}
