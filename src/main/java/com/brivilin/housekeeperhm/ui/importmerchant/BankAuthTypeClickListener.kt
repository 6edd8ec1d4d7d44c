/*
 * Lets the user pick an authorization type from a spinner.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import android.view.View

class BankAuthTypeClickListener(private val activity: AccountInfoActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // 选择授权类型
        if (!activity.mkvObjectValue.leshua) {
            activity.showSpinWindow(
                v,
                activity.bankAuthTypeNameList
            ) { position -> activity.setBankAuthTypeText(position) }
        }
    }
}
