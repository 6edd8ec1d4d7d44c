package com.brivilin.housekeeperhm.ui.infoedit

import android.view.View

internal class ServiceModeConfirmClickListener(private val layout: ServiceModeCustomLayout) : View.OnClickListener {
    override fun onClick(v: View) {
        // returnData() runs before dismiss(), the same order as the other confirm listeners.
        layout.activity.pvServiceModeOptions?.returnData()
        layout.activity.pvServiceModeOptions?.dismiss()
    }
}
