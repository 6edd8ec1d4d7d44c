/*
 * Gives Context shortcuts for copying text to the clipboard and for showing toasts through
 * ToastUtil, plus top-level forms renamed with @JvmName for Java callers.
 */
package com.brivilin.housekeeperhm.ext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import com.brivilin.housekeeperhm.util.ToastUtil

fun Context.copyTextIntoClipboard(text: CharSequence?, label: String? = "") {
    // Null or empty text returns early, so the clipboard keeps its current content.
    if(text == null || text.isEmpty()) {
        return
    }
    (applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.let {
        it.setPrimaryClip(ClipData.newPlainText(label, text))
    }
}

@JvmName("copyTextIntoClipboardIn")
fun copyTextIntoClipboard(context: Context, text: CharSequence?, label: String? = "") = context.copyTextIntoClipboard(text, label)

fun Context.showToast(message: CharSequence, duration: Int = Toast.LENGTH_LONG) =
    ToastUtil.showToast(this, message, duration)

/**
 * Toasts given a resource id default to short duration, while toasts given text default to long.
 */
fun Context.showToast(@StringRes message: Int, duration: Int = Toast.LENGTH_SHORT) =
    ToastUtil.showToast(this, message, duration)

@JvmName("showToastIn")
fun showToast(context: Context, message: CharSequence, duration: Int = Toast.LENGTH_LONG) =
    context.showToast(message, duration)
