package com.brivilin.housekeeperhm.ui.infoedit

import android.view.View

/** Written from its callers in EditMerchantInfoActivity: a click listener that hands the click to onDoClick. */
abstract class ViewOnClickListenerProxy : View.OnClickListener {
    override fun onClick(v: View) = onDoClick(v)

    abstract fun onDoClick(v: View)
}
