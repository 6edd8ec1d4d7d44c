/*
 * Opens the activity's spin window over the clicked view with the certificate type list, handing
 * the picked position to CertificateTypeSelectedListener.
 */
package com.brivilin.housekeeperhm.ui.infoedit

import android.view.View

/**
 * 经营证件类型条目监听
 */
class CertificateTypeClickListener(val activity: EditIdentityInfoActivity):
    View.OnClickListener {

    override fun onClick(v: View) {
        activity.showSpinWindow(
            v, activity.certificateTypeList, CertificateTypeSelectedListener(this)
        )
    }

}
