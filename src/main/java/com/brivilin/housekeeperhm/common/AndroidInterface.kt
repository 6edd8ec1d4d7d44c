/*
 * Bridge object for web pages. Because JavaScript calls arrive off the main thread, goBack
 * switches to the UI thread, posts true under REFRESH_HOME_PAGE_INSPECTION_TIP through
 * LiveEventBus and then finishes the hosting activity.
 */
package com.brivilin.housekeeperhm.common

import android.app.Activity
import android.webkit.JavascriptInterface
import com.jeremyliao.liveeventbus.LiveEventBus
import unnamed.REFRESH_HOME_PAGE_INSPECTION_TIP

/**
 *  网页中以 android 调用的本地方法
 */
class AndroidInterface(private val activity: Activity) {

    /** 网页关闭当前页面，巡检列表和首页提示随之刷新 */
    @JavascriptInterface
    fun goBack() {
        activity.runOnUiThread {
            LiveEventBus.get(REFRESH_HOME_PAGE_INSPECTION_TIP, Boolean::class.javaObjectType).post(true)
            activity.finish()
        }
    }
}
