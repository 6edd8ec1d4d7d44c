package com.brivilin.housekeeperhm.util

import android.app.Activity
import android.util.DisplayMetrics

object NavigationUtil {
    /** True when the screen keeps room for a navigation bar (the real size exceeds the usable size). */
    fun hasNavigationBar(activity: Activity): Boolean {
        val display = activity.windowManager.defaultDisplay
        val real = DisplayMetrics().also { display.getRealMetrics(it) }
        val usable = DisplayMetrics().also { display.getMetrics(it) }
        return real.heightPixels > usable.heightPixels || real.widthPixels > usable.widthPixels
    }
}
