/*
 * Shows a title, a vertical list of OpinionBean items and one confirm button in a dialog fragment.
 * Callers store the data, texts and listener through the setters, and initView then copies them
 * into the bound views; those fields are read nowhere else, so the setters belong before the view
 * is built. Confirming calls the listener first and then dismisses, while onStart sizes and places
 * the window each time the dialog starts.
 */
package com.brivilin.housekeeperhm.view.dialog

import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivilin.housekeeperhm.adpater.OpinionInfoAdapter
import com.brivilin.housekeeperhm.databinding.DialogListShowBinding
import com.brivilin.housekeeperhm.model.bean.OpinionBean
import com.brivilin.housekeeperhm.util.screenWidthPx

class ListShowDialog : BaseDialogFragment<DialogListShowBinding>() {
    private var ionConfirmClick: OnIconClick? = null

    /**
     * Null until setDataList is called; initView hands whatever is here to the adapter, null
     * included.
     */
    private var allList: List<OpinionBean>? = null
    private var titleText: String = ""
    private var confirmText: String = ""
    private val opinionInfoAdapter = OpinionInfoAdapter()

    override fun setSubView() {

    }

    override fun initView() {
        val layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.listRv.layoutManager = layoutManager
        binding.listRv.adapter = opinionInfoAdapter

        opinionInfoAdapter.setList(allList)

        binding.titleTv.text = titleText
        binding.confirmTv.text = confirmText

        // The listener is called before dismiss(); if none was set, the tap only closes the
        // dialog.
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
        // height is an Int, so this check fails only when the dialog or its window is null, and
        // then nothing is resized.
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

    fun setDataList(list: List<OpinionBean>) {
        allList = list
    }

    fun setOnConfirmClick(mOnConfirmClick: OnIconClick?) {
        ionConfirmClick = mOnConfirmClick
    }

    fun setText(titleText: String, confirmText: String) {
        this.titleText = titleText
        this.confirmText = confirmText
    }
}
