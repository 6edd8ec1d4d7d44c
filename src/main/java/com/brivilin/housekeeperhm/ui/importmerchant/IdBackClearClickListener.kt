/*
 * Click handler that undoes the image stored by the code 104 branch of AccountInfoObserver,
 * resetting isSelectIdCardBackUrl and its three views.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import android.view.View
import com.brivilin.housekeeperhm.databinding.ActivityAccountInfoBinding

class IdBackClearClickListener(
    private val binding: ActivityAccountInfoBinding,
    private val activity: AccountInfoActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        // 清空身份证反面
        activity.isSelectIdCardBackUrl = ""
        // Views are passed as delete icon, preview image, container, the reverse of the first
        // three arguments given to setLayoutShow for this image.
        activity.setLayoutDelete(
            binding.idBackDeleteImg,
            binding.idFanShowImg,
            binding.accountIdBackLl
        )
    }
}
