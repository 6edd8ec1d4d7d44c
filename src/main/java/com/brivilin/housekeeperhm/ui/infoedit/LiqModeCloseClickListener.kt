/*
 * Dismisses the activity's LiqMode picker on tap, and does nothing when pvLiqModeOptions is null.
 */
package com.brivilin.housekeeperhm.ui.infoedit

import android.view.View

internal class LiqModeCloseClickListener(private val layout: LiqModeCustomLayout) : View.OnClickListener {
    override fun onClick(v: View) {
        layout.activity.pvLiqModeOptions?.dismiss()
    }
}
