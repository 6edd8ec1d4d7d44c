package com.brivilin.housekeeperhm.ui.infoedit

import android.view.View

internal class ServiceModeCloseClickListener(private val layout: ServiceModeCustomLayout) : View.OnClickListener {
    override fun onClick(v: View) {
        // Only dismiss() runs here; a null pvServiceModeOptions makes this a no-op.
        layout.activity.pvServiceModeOptions?.dismiss()
    }
}
