package com.brivilin.housekeeperhm.ui.infoedit

import android.view.View

/** A click listener that hands the click to onDoClick. */
abstract class ViewOnClickListenerProxy : View.OnClickListener {
    override fun onClick(v: View) = onDoClick(v)

    abstract fun onDoClick(v: View)
}
