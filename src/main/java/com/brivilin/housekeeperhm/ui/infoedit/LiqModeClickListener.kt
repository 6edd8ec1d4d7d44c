/*
 * Handles a tap on the LiqMode field, checking in order the getIsOpenS0Success flag, then whether
 * pvLiqModeOptions exists, and calling postIsOpenS0, selectLiqMode or show.
 */
package com.brivilin.housekeeperhm.ui.infoedit

import android.view.View
import com.brivilin.housekeeperhm.databinding.ActivityManageCategoryConfigBinding

internal class LiqModeClickListener(
    private val binding: ActivityManageCategoryConfigBinding,
    private val activity: EditManageCategoryAllcationActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when {
            // Until getIsOpenS0Success is true, taps only call postIsOpenS0.
            !activity.getIsOpenS0Success -> activity.postIsOpenS0()
            activity.pvLiqModeOptions == null -> activity.selectLiqMode()
            else -> activity.pvLiqModeOptions?.show(binding.root)
        }
    }
}
