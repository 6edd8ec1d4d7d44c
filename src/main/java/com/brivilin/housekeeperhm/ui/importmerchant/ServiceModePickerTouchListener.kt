/*
 * Calls performClick on every motion event, down, move and up alike, and consumes it.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import android.view.MotionEvent
import android.view.View

object ServiceModePickerTouchListener : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        v.performClick()
        return true
    }
}
