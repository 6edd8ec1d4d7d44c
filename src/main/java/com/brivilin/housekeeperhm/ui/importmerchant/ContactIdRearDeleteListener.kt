/*
 * Deletes the contact ID card back photo on tap by clearing isSelectContactIdCardBackUrl to an
 * empty string and passing its delete icon, preview image and upload layout to the activity's
 * setLayoutDelete.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import android.view.View
import com.brivilin.housekeeperhm.databinding.ActivityIdentityInfoBinding

class ContactIdRearDeleteListener(private var binding: ActivityIdentityInfoBinding, private var activity: IdentityInfoActivity) : View.OnClickListener{
    /**
     * 点击删除图片
     */
    override fun onClick(view: View?) {
        activity.isSelectContactIdCardBackUrl = ""
        activity.setLayoutDelete(binding.contactIdRearDeleteImg, binding.contactIdRearShowImg, binding.contactIdRearLl)
    }
}
