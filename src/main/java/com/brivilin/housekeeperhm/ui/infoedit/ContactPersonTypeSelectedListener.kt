/*
 * Applies a picked contact person type position to the activity, then toggles five contact views
 * together. When contactPersonTypeUploadStr equals LEGAL_PERSON, it hides the contact ID title and
 * row, the certificate start-end title and row, and the authorization letter row. Any other value
 * makes all five visible.
 */
package com.brivilin.housekeeperhm.ui.infoedit

import android.view.View

/**
 * Description: 联系人证件类型条目选中监听
 */
class ContactPersonTypeSelectedListener(private val parent: ContactPersonTypeClickListener) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // This runs before the comparison, so the check reads the activity's state after this
        // call.
        parent.activity.setContactPersonTypeText(position)
        if (parent.activity.contactPersonTypeUploadStr == "LEGAL_PERSON") { // 联系人类型为法人
            parent.activity.binding.contactIdTitleTv.visibility = View.GONE
            parent.activity.binding.contactIdCardLl.visibility = View.GONE
            parent.activity.binding.contactCertificatesStartEndTitle.visibility = View.GONE
            parent.activity.binding.contactCertificatesStartEndLl.visibility = View.GONE
            parent.activity.binding.wxAuthLetterLl.visibility = View.GONE // 隐藏授权委托书
        } else { // 其他类型显示证件相关
            parent.activity.binding.contactIdTitleTv.visibility = View.VISIBLE
            parent.activity.binding.contactIdCardLl.visibility = View.VISIBLE
            parent.activity.binding.contactCertificatesStartEndTitle.visibility = View.VISIBLE
            parent.activity.binding.contactCertificatesStartEndLl.visibility = View.VISIBLE
            parent.activity.binding.wxAuthLetterLl.visibility = View.VISIBLE // 显示授权委托书
        }
    }

}
