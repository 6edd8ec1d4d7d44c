package com.brivilin.housekeeperhm.ui.importmerchant

import com.brivilin.housekeeperhm.ui.MainActivity
import com.brivilin.housekeeperhm.view.dialog.MessageDialog
import unnamed.ActivityHelper

/**
 * Dialog callback that returns to MainActivity through startActivityFinishOther, like the redirect
 * objects.
 */
class SaveTempSuccessCallback internal constructor() : MessageDialog.OnCallBack {
    override fun onCallBack() {
        ActivityHelper.startActivityFinishOther(MainActivity::class.java)
    }
}
