package com.brivilin.housekeeperhm.ui.infoedit

import android.view.View

internal class OrganizationCloseClickListener(private val layout: OrganizationCustomLayout) : View.OnClickListener {
    override fun onClick(v: View) {
        // Only dismiss() runs here; a null organizationOptions makes this a no-op.
        layout.activity.organizationOptions?.dismiss()
    }
}
