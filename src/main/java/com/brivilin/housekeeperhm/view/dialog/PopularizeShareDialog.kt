/*
 * Shows iOS and Android titles with their URLs, plus cancel and confirm buttons that each notify
 * their own optional listener before dismissing. All six texts live in fields that are read only
 * in initView, which copies them into the bound views, so setText belongs before the view is
 * built. onStart widens the window, fits its height to the content and centres it.
 */
package com.brivilin.housekeeperhm.view.dialog

import android.view.Gravity
import android.view.WindowManager
import com.brivilin.housekeeperhm.databinding.DialogPopularizeShareBinding
import com.brivilin.housekeeperhm.util.screenWidthPx

class PopularizeShareDialog : BaseDialogFragment<DialogPopularizeShareBinding>() {
    private var ionCancelClick: OnIconClick? = null
    private var ionConfirmClick: OnIconClick? = null

    /**
     * All texts default to empty, which is what the views show if setText is never called.
     */
    private var iosTitle: String = ""
    private var iosUrl: String = ""
    private var androidTitle: String = ""
    private var androidUrl: String = ""
    private var cancelText: String = ""
    private var confirmText: String = ""

    override fun setSubView() {

    }

    override fun initView() {
        binding.iosTitleTv.text = iosTitle
        binding.iosUrlTv.text = iosUrl
        binding.androidTitleTv.text = androidTitle
        binding.androidUrlTv.text = androidUrl
        binding.cancelTv.text = cancelText
        binding.confirmTv.text = confirmText

        // Both buttons use the OnIconClick type, so one listener object may be passed to both
        // setters, and it then cannot tell which button fired.
        binding.cancelTv.setOnClickListener {
            ionCancelClick?.onClick()
            dismiss()
        }
        binding.confirmTv.setOnClickListener {
            ionConfirmClick?.onClick()
            dismiss()
        }
    }

    override fun onCancel() {
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)

        // 宽高
        val lp = dialog?.window?.attributes
        if (lp?.height != null) {
            dialog?.window?.setLayout(screenWidthPx, lp.height)
        }
        val window = dialog?.window
        val params = window?.attributes

        if (params != null) {
            params.width = WindowManager.LayoutParams.MATCH_PARENT
        }
        if (params != null) {

            params.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        if (params != null) {
            params.gravity = Gravity.CENTER
        }
        window?.attributes = params
    }

    interface OnIconClick {
        fun onClick()
    }

    fun setOnCancelClick(mOnCancelClick: OnIconClick?) {
        ionCancelClick = mOnCancelClick
    }

    fun setOnConfirmClick(mOnConfirmClick: OnIconClick?) {
        ionConfirmClick = mOnConfirmClick
    }

    /**
     * All six parameters are Strings taken by position, so swapped arguments still compile and
     * simply land in the wrong views.
     */
    fun setText(
        iosTitle: String,
        iosUrl: String,
        androidTitle: String,
        androidUrl: String,
        cancelText: String,
        confirmText: String
    ) {
        this.iosTitle = iosTitle
        this.iosUrl = iosUrl
        this.androidTitle = androidTitle
        this.androidUrl = androidUrl
        this.cancelText = cancelText
        this.confirmText = confirmText
    }
}
