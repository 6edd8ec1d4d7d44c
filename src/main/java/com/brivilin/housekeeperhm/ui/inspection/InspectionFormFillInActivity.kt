/*
 * Loads a web inspection form from the "url" intent extra. It clears input focus whenever the soft
 * keyboard hides, and exposes an AndroidInterface to the page's JavaScript under the name
 * "android".
 */
package com.brivilin.housekeeperhm.ui.inspection

import android.os.Bundle

import com.brivilin.housekeeperhm.base.BaseWebActivity
import com.brivilin.housekeeperhm.common.AndroidInterface
import com.brivilin.housekeeperhm.util.SoftKeyboardFixer

/**
 * Description: 巡检表单填写页面
 */
class InspectionFormFillInActivity:BaseWebActivity() {
    override fun getUrl(): String {
        // The !! throws if the launching intent has no "url" extra.
        return intent.getStringExtra("url")!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    //监听软键盘消失
        SoftKeyboardFixer.attach(this, object : SoftKeyboardFixer.SoftKeyboardListener {
            override fun onSoftKeyboardHidden() {
                // Drops focus from the page field that was being edited, so it no longer stays
                // focused after the keyboard closes.
                currentFocus?.clearFocus()
            }
        })
        mAgentWeb.jsInterfaceHolder.addJavaObject("android", AndroidInterface(this))
    }

}
