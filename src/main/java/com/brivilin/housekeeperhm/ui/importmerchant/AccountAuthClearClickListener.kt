/*
 * Click handler that undoes the image stored by the code 106 branch of AccountInfoObserver,
 * resetting isAccountAuthUrl and its three views.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import android.view.View
import com.brivilin.housekeeperhm.databinding.ActivityAccountInfoBinding

class AccountAuthClearClickListener(
    private val binding: ActivityAccountInfoBinding,
    private val activity: AccountInfoActivity
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        activity.isAccountAuthUrl = ""
        // Views are passed as delete icon, preview image, container, the reverse of the first
        // three arguments given to setLayoutShow for the same image.
        activity.setLayoutDelete(
            binding.accountShouquanDeleteImg,
            binding.shouquanShowImg,
            binding.accountShouquanLl
        )
    }
}
