package com.brivilin.housekeeperhm.common

import android.app.Activity
import android.webkit.JavascriptInterface

/**
 *  网页中以 android 调用的本地方法
 */
class AndroidInterface(private val activity: Activity) {

    /** 网页关闭当前页面 */
    @JavascriptInterface
    fun goBack() {
        activity.runOnUiThread { activity.finish() }
    }
}
