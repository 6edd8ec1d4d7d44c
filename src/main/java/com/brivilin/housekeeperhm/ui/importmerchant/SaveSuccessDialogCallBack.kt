/*
 * When the message dialog's callback fires, passes MainActivity's class to
 * ActivityHelper.startActivityFinishOther; the callback holds no state.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import com.brivilin.housekeeperhm.ui.MainActivity
import com.brivilin.housekeeperhm.view.dialog.MessageDialog
import unnamed.ActivityHelper

class SaveSuccessDialogCallBack : MessageDialog.OnCallBack {
    override fun onCallBack() {
        ActivityHelper.startActivityFinishOther(MainActivity::class.java)
    }
}
