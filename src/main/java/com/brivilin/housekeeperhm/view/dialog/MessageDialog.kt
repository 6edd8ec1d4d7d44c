/*
 * Shows a title and a message in a dialog that closes itself on a timer. setText stores the
 * strings, initView copies them into the bound text views, and the show override starts a
 * coroutine that dismisses the dialog and then fires the optional OnCallBack. onStart applies the
 * same window sizing as the other dialogs in this package.
 */
package com.brivilin.housekeeperhm.view.dialog

import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.brivilin.housekeeperhm.databinding.DialogMessageBinding
import com.brivilin.housekeeperhm.util.screenWidthPx
import kotlinx.coroutines.delay

class MessageDialog : BaseDialogFragment<DialogMessageBinding>() {

    private var titleText: String = ""
    private var messageText: String = ""

    override fun setSubView() {

    }

    override fun initView() {
        binding.titleTv.text = titleText
        binding.messageTv.text = messageText
    }

    override fun onCancel() {
        dismiss()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // Closes itself three seconds after it is shown, then notifies the callback; a screen in
        // the background by then has saved its state, so this waits until it resumes
        lifecycleScope.launchWhenResumed {
            // The coroutine runs in the fragment's lifecycleScope, so if the fragment is destroyed
            // during the 3000 ms wait it is cancelled and the callback never fires; each show call
            // starts its own timer.
            delay(3000L)
            dismiss()
            mCallBack?.onCallBack()
        }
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


    /**
     * Stays null unless setOnCallBack is called, in which case the timer only dismisses.
     */
    private var mCallBack: OnCallBack? = null

    interface OnCallBack {
        fun onCallBack()
    }

    fun setOnCallBack(onCallBack: OnCallBack?) {
        mCallBack = onCallBack
    }

    fun setText(titleText: String, messageText: String) {
        this.titleText = titleText
        this.messageText = messageText
    }

}
