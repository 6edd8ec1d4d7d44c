package com.brivilin.housekeeperhm.ui.infoedit

import android.view.View

internal class OrganizationConfirmClickListener(private val layout: OrganizationCustomLayout) : View.OnClickListener {
    override fun onClick(v: View) {
        // returnData() runs before dismiss(), the same order as the other confirm listeners.
        layout.activity.organizationOptions?.returnData()
        layout.activity.organizationOptions?.dismiss()
    }
}
