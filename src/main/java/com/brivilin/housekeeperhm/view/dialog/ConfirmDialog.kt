/*
 * Shows a confirmation dialog with a title, an optional message, and either one confirm button or
 * a cancel/confirm pair. Callers configure it through one of the setText overloads and the click
 * setters. Those only store values in fields, and initView later copies the fields into the
 * binding, so configuration must happen before the view is built. The message comes from a plain
 * String or a SpannableString, depending on which setText overload ran last, and textStyle picks
 * its size and colour. Button taps run the stored callback and then dismiss, while message taps
 * run their callback without dismissing.
 */
package com.brivilin.housekeeperhm.view.dialog

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.brivilin.housekeeperhm.databinding.DialogConfirmBinding
import com.brivilin.housekeeperhm.util.getScreenWidthPx

class ConfirmDialog : BaseDialogFragment<DialogConfirmBinding>() {
    companion object {
        /**
         * TEXT_STYLE_SAME gives the message a larger, darker look. Any other textStyle value,
         * including TEXT_STYLE_BOLD, falls into the bold-title branch of setMessage.
         */
        const val TEXT_STYLE_BOLD = "text_style_bold"
        const val TEXT_STYLE_SAME = "text_style_same"
        const val MESSAGE_STYLE_NORMAL = "message_style_normal"
        const val MESSAGE_STYLE_SPANNABLE = "message_style_spannable"
    }

    private var ionCancelClick: OnIconClick? = null
    private var ionConfirmClick: OnIconClick? = null
    private var messageClick: OnIconClick? = null

    private var titleText = ""
    private var messageText = ""
    private var cancelText = ""
    private var confirmText = ""
    /**
     * Set only by the SpannableString overload of setText. initView reads it only when
     * messageTextType is MESSAGE_STYLE_SPANNABLE, which that same overload sets.
     */
    private lateinit var messageTextSpannable: SpannableString
    private var messageTextType = MESSAGE_STYLE_NORMAL
    private var textStyle = TEXT_STYLE_BOLD

    override fun setSubView() {}

    /**
     * An empty message leaves messageTv untouched, so it keeps whatever visibility the layout
     * gives it, and the title is not made bold either. The scrolling movement method lets a long
     * message scroll inside its view.
     */
    private fun setMessage(binding: DialogConfirmBinding, message: CharSequence) {
        if (message.isNotEmpty()) {
            if (textStyle == TEXT_STYLE_SAME) {
                binding.messageTv.textSize = 16f
                binding.messageTv.setTextColor(Color.parseColor("#666666"))
            } else {
                binding.titleTv.setTypeface(null, Typeface.BOLD)
                binding.messageTv.textSize = 12f
                binding.messageTv.setTextColor(Color.parseColor("#999999"))
            }
            binding.messageTv.visibility = View.VISIBLE
            binding.messageTv.text = message
            binding.messageTv.movementMethod = ScrollingMovementMethod.getInstance()
        }
    }

    /**
     * Reads through binding, so it is usable only while the view binding exists.
     */
    val messageTextView: TextView
        get() = binding.messageTv

    override fun initView() {
        binding.apply {
            titleTv.text = titleText
            titleTv.movementMethod = ScrollingMovementMethod.getInstance()
            // messageTextType, not the contents of the fields, decides the source. After the
            // String overload, the spannable field is never read even if it was set earlier.
            val message = if (messageTextType == MESSAGE_STYLE_NORMAL) messageText else messageTextSpannable
            setMessage(this, message)
            // Without a cancel text only the single confirm button is shown
            if (cancelText.isEmpty()) {
                singleBtn.visibility = View.VISIBLE
                doubleBtn.visibility = View.GONE
                singleBtn.text = confirmText
            } else {
                singleBtn.visibility = View.GONE
                doubleBtn.visibility = View.VISIBLE
                cancelTv.text = cancelText
                confirmTv.text = confirmText
            }
            // The single button and the double confirm button call the same confirm callback.
            // Cancel and confirm taps both dismiss after their callback, whereas a message tap
            // does not dismiss.
            singleBtn.setOnClickListener {
                ionConfirmClick?.onClick()
                dismiss()
            }
            cancelTv.setOnClickListener {
                ionCancelClick?.onClick()
                dismiss()
            }
            confirmTv.setOnClickListener {
                ionConfirmClick?.onClick()
                dismiss()
            }
            messageTv.setOnClickListener {
                messageClick?.onClick()
            }
        }
    }

    override fun onCancel() {
        dismiss()
    }

    /**
     * The window first gets bottom gravity and a screen-wide layout. The final attributes
     * assignment then sets MATCH_PARENT width, WRAP_CONTENT height and CENTER gravity, and that
     * last write is what the window keeps.
     */
    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog?.window
        dialogWindow?.setGravity(Gravity.BOTTOM)
        val height = dialog?.window?.attributes?.height
        if (height != null) {
            dialog?.window?.setLayout(getScreenWidthPx(), height)
        }
        val lp = dialog?.window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.CENTER
        dialog?.window?.attributes = lp
    }

    fun setOnCancelClick(mOnCancelClick: OnIconClick?) {
        ionCancelClick = mOnCancelClick
    }

    fun setOnConfirmClick(mOnConfirmClick: OnIconClick?) {
        ionConfirmClick = mOnConfirmClick
    }

    fun setOnMessageClick(click: OnIconClick?) {
        messageClick = click
    }

    /**
     * Declared as a fun interface so Kotlin callers can pass a lambda.
     */
    fun interface OnIconClick {
        fun onClick()
    }

    /**
     * Leaves messageText, messageTextType and textStyle as they were. A dialog configured only
     * through this overload therefore has an empty message and shows no message text.
     */
    fun setText(
        titleText: String,
        cancelText: String,
        confirmText: String
    ) {
        this.titleText = titleText
        this.cancelText = cancelText
        this.confirmText = confirmText
    }

    fun setText(
        titleText: String,
        messageText: String,
        cancelText: String,
        confirmText: String,
        textStyle: String = TEXT_STYLE_BOLD
    ) {
        this.titleText = titleText
        this.messageText = messageText
        this.cancelText = cancelText
        this.confirmText = confirmText
        this.textStyle = textStyle
        messageTextType = MESSAGE_STYLE_NORMAL
    }

    fun setText(
        titleText: String,
        messageText: SpannableString,
        cancelText: String,
        confirmText: String,
        textStyle: String = TEXT_STYLE_BOLD
    ) {
        this.titleText = titleText
        messageTextSpannable = messageText
        this.cancelText = cancelText
        this.confirmText = confirmText
        this.textStyle = textStyle
        messageTextType = MESSAGE_STYLE_SPANNABLE
    }
}
