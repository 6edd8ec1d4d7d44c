/*
 * Deletes the hand-held ID card photo on tap by clearing isSelectHandIdCardUrl to an empty string
 * and passing its delete icon, preview and upload layout to setLayoutDelete.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import android.view.View
import com.brivilin.housekeeperhm.databinding.ActivityIdentityInfoBinding

class IdHandDeleteListener(private var binding: ActivityIdentityInfoBinding, private var activity: IdentityInfoActivity) : View.OnClickListener{
    /**
     * 点击删除图片
     */
    override fun onClick(view: View?) {
        activity.isSelectHandIdCardUrl = ""
        activity.setLayoutDelete(binding.idHandDeleteImg, binding.idHandShowImg, binding.idHandLl)
    }
}
