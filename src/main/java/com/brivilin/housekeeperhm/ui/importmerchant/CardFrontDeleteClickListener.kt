/*
 * Clears the bank card front image selection when its delete control is tapped, writing the change
 * straight into the activity's own state.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import android.view.View

import com.brivilin.housekeeperhm.databinding.ActivityAccountInfoBinding

class CardFrontDeleteClickListener(binding: ActivityAccountInfoBinding,activity: AccountInfoActivity): View.OnClickListener{
    private val binding = binding
    private val  activity=activity
    override fun onClick(v: View?) {
        activity.isBankCardFrontUrl=""
        // Passes the card front's delete icon, shown image and layout, in that order, so the
        // activity can update that section.
        activity.setLayoutDelete(binding.cardFrontDeleteImg,binding.bankcardZhengShowImg,binding.bankcardFrontLl)
    }

}
