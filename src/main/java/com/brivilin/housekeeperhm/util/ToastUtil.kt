/*
 * Shows toasts one at a time. Any held toast is cancelled before a new one is built from the
 * application context, so rapid calls replace each other instead of queuing.
 */
package com.brivilin.housekeeperhm.util

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

object ToastUtil {
    private var mToast: Toast? = null

    fun showToast(context: Context, message: CharSequence, duration: Int) {
        mToast?.run {
            cancel()
            mToast = null
        }
        mToast = Toast.makeText(context.applicationContext, message, duration).apply { show() }
    }

    fun showToast(context: Context, @StringRes message: Int, duration: Int) {
        showToast(context, context.resources.getText(message), duration)
    }
}
