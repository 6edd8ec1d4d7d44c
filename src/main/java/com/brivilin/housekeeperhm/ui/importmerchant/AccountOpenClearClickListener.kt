/*
 * Click handler that undoes the image stored by the code 105 branch of AccountInfoObserver,
 * resetting isBaseOpenAccountUrl and its three views.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import android.view.View
import com.brivilin.housekeeperhm.databinding.ActivityAccountInfoBinding

class AccountOpenClearClickListener(
    private val binding: ActivityAccountInfoBinding,
    private val activity: AccountInfoActivity
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        activity.isBaseOpenAccountUrl = ""
        // Views are passed as delete icon, preview image, container, the reverse of the first
        // three arguments given to setLayoutShow for this image.
        activity.setLayoutDelete(
            binding.accountOpenDeleteImg,
            binding.openAccountShowImg,
            binding.accountOpenLl
        )
    }
}
