package com.brivilin.housekeeperhm.ui.importmerchant

import android.view.View

class OrganizationCancelClickListener(private val layout: OrganizationPickerLayout) : View.OnClickListener {
    override fun onClick(v: View) {
        // Only dismiss(), with no returnData(). Does nothing while organizationOptions is null.
        layout.activity.organizationOptions?.dismiss()
    }
}
