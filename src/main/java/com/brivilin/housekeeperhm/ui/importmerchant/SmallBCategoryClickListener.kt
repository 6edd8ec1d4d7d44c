/*
 * Opens a spin window of smallBCategoryNameList anchored to the clicked view and passes the chosen
 * position to setSmallBCategoryText.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import android.view.View

class SmallBCategoryClickListener(private val activity: MerchantInfoActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        activity.showSpinWindow(v, activity.smallBCategoryNameList) { position ->
            activity.setSmallBCategoryText(position)
        }
    }
}
