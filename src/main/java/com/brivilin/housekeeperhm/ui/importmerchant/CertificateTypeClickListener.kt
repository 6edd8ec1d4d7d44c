/*
 * Opens the activity's spin window over certificateTypeList when the certificate type field is
 * tapped, hands the chosen item to setCertificateTypeText, then shows or hides the certificate
 * address rows.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import android.view.View
import com.brivilin.housekeeperhm.databinding.ActivityIdentityInfoBinding

class CertificateTypeClickListener(private var binding: ActivityIdentityInfoBinding, private var activity: IdentityInfoActivity) : View.OnClickListener{
    /**
     * 选择证件类型  弹窗
     */
    override fun onClick(view: View?) {
        activity.showSpinWindow(view!!, activity.certificateTypeList) {
            activity.setCertificateTypeText(it)

            // This runs after setCertificateTypeText, so it sees the upload code that call leaves;
            // only an exact "IDCard" shows the address title and row, and any other value hides
            // both.
            if (activity.certificateTypeUploadStr == "IDCard") { // 身份证类型
                binding.certificatesAddressTitle.visibility = View.VISIBLE
                binding.certificatesAddressLl.visibility = View.VISIBLE
            } else {
                // 其他证件  地址字段不再需要录入
                binding.certificatesAddressTitle.visibility = View.GONE
                binding.certificatesAddressLl.visibility = View.GONE
            }
        }
    }
}
