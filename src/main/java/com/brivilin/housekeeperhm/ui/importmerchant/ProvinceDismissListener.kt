/*
 * Closes the location picker without returning a selection; does nothing while pvOptions is null.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import android.view.View

class ProvinceDismissListener(private val layout: ProvinceCustomLayout) : View.OnClickListener {
    override fun onClick(v: View) {
        layout.activity.pvOptions?.dismiss()
    }
}
