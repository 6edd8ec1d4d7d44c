/*
 * Consumes every touch event and calls performClick on the touched view for each one.
 */
package com.brivilin.housekeeperhm.ui.infoedit

import android.view.MotionEvent
import android.view.View

internal object OrganizationTouchListener : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent?): Boolean {
        v.performClick()
        return true
    }
}
