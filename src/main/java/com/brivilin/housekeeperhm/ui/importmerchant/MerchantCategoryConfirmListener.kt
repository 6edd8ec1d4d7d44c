package com.brivilin.housekeeperhm.ui.importmerchant

import android.view.View

class MerchantCategoryConfirmListener(private val layout: MerchantCategoryCustomLayout) : View.OnClickListener {
    override fun onClick(v: View) {
        // z returns the selected data, f dismisses the picker
        layout.activity.pvMerchantCategoryOptions?.returnData()
        // The selection is taken before the picker is dismissed, so keep this order.
        layout.activity.pvMerchantCategoryOptions?.dismiss()
    }
}
