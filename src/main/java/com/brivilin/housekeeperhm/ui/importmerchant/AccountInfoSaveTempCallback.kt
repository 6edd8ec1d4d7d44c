/*
 * A MessageDialog callback that, when fired, calls ActivityHelper.startActivityFinishOther with
 * MainActivity.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import com.brivilin.housekeeperhm.ui.MainActivity
import com.brivilin.housekeeperhm.view.dialog.MessageDialog
import unnamed.ActivityHelper

class AccountInfoSaveTempCallback : MessageDialog.OnCallBack {
    override fun onCallBack() {
        // 返回首页
        ActivityHelper.startActivityFinishOther(MainActivity::class.java)
    }
}
