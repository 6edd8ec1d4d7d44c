/*
 * Acts as the MessageDialog callback after merchant info is saved, starting MainActivity through
 * ActivityHelper.startActivityFinishOther.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import com.brivilin.housekeeperhm.ui.MainActivity
import com.brivilin.housekeeperhm.view.dialog.MessageDialog
import unnamed.ActivityHelper

/**
 * 文件描述：拓商信息保存成功回调
 *
 */
internal class SaveTempSuccessCallBack : MessageDialog.OnCallBack {
    override fun onCallBack() {
        ActivityHelper.startActivityFinishOther(MainActivity::class.java)
    }
}
