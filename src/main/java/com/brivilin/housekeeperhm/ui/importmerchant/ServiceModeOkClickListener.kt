package com.brivilin.housekeeperhm.ui.importmerchant

import android.view.View

class ServiceModeOkClickListener(private val layout: ServiceModePickerLayout) : View.OnClickListener {
    override fun onClick(v: View) {
        // Confirm calls returnData() before dismiss(). Cancel calls only dismiss(). Does nothing while null.
        layout.activity.pvServiceModeOptions?.returnData()
        layout.activity.pvServiceModeOptions?.dismiss()
    }
}
