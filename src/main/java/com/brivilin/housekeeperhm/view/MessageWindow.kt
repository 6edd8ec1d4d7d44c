/*
 * Shows a message in a centred popup that closes itself two seconds after show. show posts a
 * delayed runnable on a main-looper handler. The dismiss listener removes that runnable, so an
 * early dismiss leaves no pending callback to close a later showing.
 */
package com.brivilin.housekeeperhm.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.brivilin.housekeeperhm.R

class MessageWindow(ctx: Context) : PopupWindow(ctx) {

    private var messageTv: TextView? = null
    private val mHandler = Handler(Looper.getMainLooper())
    private val mRunnable = object : Runnable {
        override fun run() {
            // Guards against dismissing a window that is already closed.
            if (isShowing) {
                dismiss()
            }
        }
    }

    init {
        init(ctx)
    }

    private fun init(context: Context) {
        val li = LayoutInflater.from(context)
        contentView = li.inflate(R.layout.layout_message_window, null)
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = false
        isFocusable = false
        // A non-null background is set; the outside-touch setting above is applied against it.
        setBackgroundDrawable(ColorDrawable())
        setOnDismissListener { mHandler.removeCallbacks(mRunnable) }
        messageTv = contentView.findViewById(R.id.message_tv)
    }

    fun setText(text: String) {
        // Calling setText while the window is showing updates the text in place.
        if (messageTv != null) {
            messageTv!!.text = text
        }
    }

    fun show() {
        // Calling show while visible neither restarts nor adds a timer, so the first two-second
        // deadline still applies.
        if (!isShowing) {
            showAtLocation(contentView, Gravity.CENTER, 0, 0)
            mHandler.postDelayed(mRunnable, 2000)
        }
    }
}
