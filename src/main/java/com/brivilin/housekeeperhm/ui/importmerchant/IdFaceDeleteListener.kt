/*
 * Deletes the ID card face photo on tap by clearing isSelectIdCardFaceUrl to an empty string and
 * passing its delete icon, preview and upload layout to setLayoutDelete.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import android.view.View
import com.brivilin.housekeeperhm.databinding.ActivityIdentityInfoBinding

class IdFaceDeleteListener(private var binding: ActivityIdentityInfoBinding, private var activity: IdentityInfoActivity) : View.OnClickListener{
    /**
     * 点击删除图片
     */
    override fun onClick(view: View?) {
        activity.isSelectIdCardFaceUrl = ""
        activity.setLayoutDelete(binding.idFaceDeleteImg, binding.idFaceShowImg, binding.idFaceLl)
    }
}
