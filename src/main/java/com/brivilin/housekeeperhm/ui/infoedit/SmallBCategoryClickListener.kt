/*
 * Opens a spin window anchored to the clicked view that lists smallBCategoryNameList, and sends
 * the picked position to setSmallBCategoryText.
 */
package com.brivilin.housekeeperhm.ui.infoedit

import android.view.View

class SmallBCategoryClickListener(private val activity: EditMerchantInfoActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.showSpinWindow(
            v,
            activity.smallBCategoryNameList
        ) { position -> activity.setSmallBCategoryText(position) }
    }
}
