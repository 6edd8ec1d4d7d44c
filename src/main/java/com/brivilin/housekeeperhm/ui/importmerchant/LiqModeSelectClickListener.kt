/*
 * Handles taps on the liq-mode selector: until getIsOpenS0Success is true it only calls
 * postIsOpenS0; afterwards it calls selectLiqMode when pvLiqModeOptions is null, otherwise shows
 * that picker over binding.root.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import android.view.View
import com.brivilin.housekeeperhm.databinding.ActivityManageCategoryConfigBinding

class LiqModeSelectClickListener(
    private val binding: ActivityManageCategoryConfigBinding,
    private val activity: ManageCategoryAllcationActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!activity.getIsOpenS0Success) {
            activity.postIsOpenS0()
        } else {
            if (activity.pvLiqModeOptions == null) {
                activity.selectLiqMode()
            } else {
                activity.pvLiqModeOptions?.show(binding.root)
            }
        }

    }
}
