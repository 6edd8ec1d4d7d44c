package com.brivilin.housekeeperhm.ui.importmerchant

import android.view.View

class ServiceModeCancelClickListener(private val layout: ServiceModePickerLayout) : View.OnClickListener {
    override fun onClick(v: View) {
        // Only dismiss(), with no returnData(). Does nothing while pvServiceModeOptions is null.
        layout.activity.pvServiceModeOptions?.dismiss()
    }
}
