/*
 * Closes the merchant category picker without returning a selection; does nothing while it is
 * null.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import android.view.View

class MerchantCategoryDismissListener(private val layout: MerchantCategoryCustomLayout) : View.OnClickListener {
    override fun onClick(v: View) {
        layout.activity.pvMerchantCategoryOptions?.dismiss()
    }
}
