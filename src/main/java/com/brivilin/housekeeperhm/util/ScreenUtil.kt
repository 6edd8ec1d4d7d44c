package com.brivilin.housekeeperhm.util

import android.content.res.Resources

/** dp to px factor of the screen. */
val density: Float get() = Resources.getSystem().displayMetrics.density

/** sp to px factor of the screen. */
val scaledDensity: Float get() = Resources.getSystem().displayMetrics.scaledDensity

/** Screen width in px. */
val screenWidthPx: Int get() = Resources.getSystem().displayMetrics.widthPixels

/** Same as screenWidthPx; named apart on the JVM so it does not clash with that getter. */
@JvmName("screenWidth")
fun getScreenWidthPx(): Int = screenWidthPx
