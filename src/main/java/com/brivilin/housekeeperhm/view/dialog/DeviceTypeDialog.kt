/*
 * Shows a bottom-anchored dialog that lists strings through DeviceAdapter and reports the tapped
 * one. setDataList, setText and setOnSelectClick only store values. initView hands those values to
 * the adapter and views, so they must be called before the view is built. Tapping an item passes
 * that item to the callback and dismisses the dialog, while the confirm button dismisses without
 * reporting anything.
 */
package com.brivilin.housekeeperhm.view.dialog

import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivilin.housekeeperhm.adpater.DeviceAdapter
import com.brivilin.housekeeperhm.databinding.DialogDeviceTypeBinding
import com.brivilin.housekeeperhm.util.getScreenWidthPx

class DeviceTypeDialog : BaseDialogFragment<DialogDeviceTypeBinding>() {
    private var onSelectClick: OnSelectClick? = null
    private val deviceAdapter = DeviceAdapter()
    private var allList: List<String>? = null
    private var titleText: String = ""
    private var confirmText: String = ""

    override fun setSubView() {}

    override fun initView() {
        val linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.listRv.layoutManager = linearLayoutManager

        binding.listRv.adapter = deviceAdapter
        // allList stays null if setDataList was never called, and null is then what the adapter
        // receives.
        deviceAdapter.setList(allList)
        deviceAdapter.setOnItemClickListener { _, _, i ->
            onSelectClick?.onSelectClick(deviceAdapter.getItem(i))
            dismiss()
        }

        binding.titleTv.text = titleText
        binding.confirmTv.text = confirmText
        binding.confirmTv.setOnClickListener {
            dismiss()
        }
    }

    override fun onCancel() {
        dismiss()
    }

    /**
     * Unlike ConfirmDialog, the final attributes keep BOTTOM gravity, so the full-width,
     * wrap-content window sits at the bottom of the screen.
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
        lp?.gravity = Gravity.BOTTOM
        dialog?.window?.attributes = lp
    }

    fun setDataList(list: List<String>) {
        allList = list
    }

    fun setOnSelectClick(mOnSelectClick: OnSelectClick?) {
        onSelectClick = mOnSelectClick
    }

    /**
     * A plain interface rather than a fun interface, so Kotlin callers implement it with an object
     * expression instead of a lambda.
     */
    interface OnSelectClick {
        fun onSelectClick(item: String)
    }

    fun setText(
        titleText: String,
        confirmText: String
    ) {
        this.titleText = titleText
        this.confirmText = confirmText
    }
}
