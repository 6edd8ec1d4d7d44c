package com.brivilin.housekeeperhm.ui.importmerchant

import android.view.View

class OrganizationOkClickListener(private val layout: OrganizationPickerLayout) : View.OnClickListener {
    override fun onClick(v: View) {
        // Confirm calls z() before f(). Cancel calls only f(). Does nothing while null.
        layout.activity.organizationOptions?.returnData()
        layout.activity.organizationOptions?.dismiss()
    }
}
