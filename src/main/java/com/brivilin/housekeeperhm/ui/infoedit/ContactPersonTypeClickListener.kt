/*
 * Opens the activity's spin window over the clicked view with the contact person type list;
 * ContactPersonTypeSelectedListener handles the picked position.
 */
package com.brivilin.housekeeperhm.ui.infoedit

import android.view.View

/**
 * 联系人证件类型点击类型
 */
class ContactPersonTypeClickListener(val activity: EditIdentityInfoActivity):
    View.OnClickListener {

    override fun onClick(v: View) {
        activity.showSpinWindow(
            v, activity.contactPersonTypeList, ContactPersonTypeSelectedListener(this)
        )
    }

}
