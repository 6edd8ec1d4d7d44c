/*
 * When the message dialog's callback fires, opens MainActivity through
 * ActivityHelper.startActivityFinishOther.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import com.brivilin.housekeeperhm.ui.MainActivity
import com.brivilin.housekeeperhm.view.dialog.MessageDialog

import unnamed.ActivityHelper

class TempSaveSuccessCallback : MessageDialog.OnCallBack {
    override fun onCallBack() {
        ActivityHelper.startActivityFinishOther(MainActivity::class.java)
    }
}
