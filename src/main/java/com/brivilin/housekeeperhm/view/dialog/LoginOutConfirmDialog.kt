/*
 * Confirmation dialog with cancel and confirm texts and a close image. Only confirm reaches the
 * stored listener, and each of the three dismisses the dialog. The click lambda reads the field at
 * tap time, so the listener can be set or replaced any time before the tap.
 */
package com.brivilin.housekeeperhm.view.dialog

import android.view.Gravity
import android.view.WindowManager
import com.brivilin.housekeeperhm.databinding.DialogLoginOutConfirmBinding
import com.brivilin.housekeeperhm.util.screenWidthPx

class LoginOutConfirmDialog : BaseDialogFragment<DialogLoginOutConfirmBinding>() {
    private var ionConfirmClick: IonConfirmClick? = null


    override fun setSubView() {

    }

    override fun initView() {
        binding.cancelTv.setOnClickListener {
            dismiss()
        }
        binding.confirmTv.setOnClickListener {
            ionConfirmClick?.onClcik()
            dismiss()
        }

        binding.dialogLoginoutCloseImg.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Does nothing here, so a cancel routed to this method neither dismisses nor notifies the
     * listener.
     */
    override fun onCancel() {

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
        // Written back last, so the window ends up full width, content height and centred,
        // replacing the bottom gravity and the setLayout width applied above.
        window?.attributes = params
    }

    interface IonConfirmClick {
        fun onClcik()
    }

    fun setOnConfirmClcik(mOnConfirmClick: IonConfirmClick?) {
        ionConfirmClick = mOnConfirmClick
    }


}
