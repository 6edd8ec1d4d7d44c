package com.brivilin.housekeeperhm.ui.importmerchant

import android.view.View

class OrganizationOkClickListener(private val layout: OrganizationPickerLayout) : View.OnClickListener {
    override fun onClick(v: View) {
        // Confirm calls returnData() before dismiss(). Cancel calls only dismiss(). Does nothing while null.
        layout.activity.organizationOptions?.returnData()
        layout.activity.organizationOptions?.dismiss()
    }
}
