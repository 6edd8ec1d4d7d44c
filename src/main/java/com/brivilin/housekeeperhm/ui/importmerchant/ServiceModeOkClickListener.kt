package com.brivilin.housekeeperhm.ui.importmerchant

import android.view.View

class ServiceModeOkClickListener(private val layout: ServiceModePickerLayout) : View.OnClickListener {
    override fun onClick(v: View) {
        // Confirm calls z() before f(). Cancel calls only f(). Does nothing while null.
        layout.activity.pvServiceModeOptions?.returnData()
        layout.activity.pvServiceModeOptions?.dismiss()
    }
}
