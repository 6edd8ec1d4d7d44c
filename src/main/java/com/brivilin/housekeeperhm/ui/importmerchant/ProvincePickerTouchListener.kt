/*
 * Consumes every touch on the picker root, turning it into a click on that view.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import android.view.MotionEvent
import android.view.View

object ProvincePickerTouchListener : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        v.performClick()
        return true
    }
}
