/*
 * Opens the activity's spin window over contactPersonTypeList when the contact person type field
 * is tapped, hands the chosen item to setContactPersonTypeText, then shows or hides the contact
 * ID, certificate validity and wxAuthLetter sections.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import android.view.View
import com.brivilin.housekeeperhm.databinding.ActivityIdentityInfoBinding

class ContactPersonTypeClickListener(private var binding: ActivityIdentityInfoBinding, private var activity: IdentityInfoActivity) : View.OnClickListener{
    /**
     * 选择联系人类型  弹窗
     */
    override fun onClick(view: View?) {
        // The !! throws if onClick receives a null view.
        activity.showSpinWindow(view!!, activity.contactPersonTypeList) {
            activity.setContactPersonTypeText(it)

            // This check runs after setContactPersonTypeText, so it reads the code that call
            // leaves. "LEGAL_PERSON" hides all five views, and any other value makes them visible
            // again. That way, switching back from the legal person type restores the rows.
            if (activity.contactPersonTypeUploadStr == "LEGAL_PERSON") { // 法人联系人类型  隐藏部分信息
                binding.contactIdTitleTv.visibility = View.GONE
                binding.contactIdCardLl.visibility = View.GONE
                binding.contactCertificatesStartEndTitle.visibility = View.GONE
                binding.contactCertificatesStartEndLl.visibility = View.GONE
                binding.wxAuthLetterLl.visibility = View.GONE
            } else {
                // 其他联系人类型  显示
                binding.contactIdTitleTv.visibility = View.VISIBLE
                binding.contactIdCardLl.visibility = View.VISIBLE
                binding.contactCertificatesStartEndTitle.visibility = View.VISIBLE
                binding.contactCertificatesStartEndLl.visibility = View.VISIBLE
                binding.wxAuthLetterLl.visibility = View.VISIBLE
            }
        }
    }
}
