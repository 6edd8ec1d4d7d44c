/*
 * Applies a picked certificate type position to the activity, then shows the certificate address
 * title and row only when the activity's upload string is IDCard, hiding both otherwise.
 */
package com.brivilin.housekeeperhm.ui.infoedit

import android.view.View

/**
 * Description: 证件类型条目选中监听
 */
class CertificateTypeSelectedListener(private val parent: CertificateTypeClickListener) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // This runs before the comparison, so the check reads the activity's state after this
        // call.
        parent.activity.setCertificateTypeText(position)
        if (parent.activity.certificateTypeUploadStr == "IDCard") { // 证件类型为IDCard时显示证件地址
            parent.activity.binding.certificatesAddressTitle.visibility = View.VISIBLE
            parent.activity.binding.certificatesAddressLl.visibility = View.VISIBLE
        } else { // 其他证件类型隐藏证件地址
            parent.activity.binding.certificatesAddressTitle.visibility = View.GONE
            parent.activity.binding.certificatesAddressLl.visibility = View.GONE
        }
    }

}
