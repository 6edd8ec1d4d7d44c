/*
 * Shows the given strings in a popup holding a vertical RecyclerView backed by SpinnerAdapter. A
 * row tap dismisses the window and then reports the row position to fn. The window is focusable
 * and outside-touchable, so a tap outside it or the back key also closes it.
 */
package com.brivilin.housekeeperhm.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivilin.housekeeperhm.adpater.SpinnerAdapter
import com.brivilin.housekeeperhm.databinding.LayoutSpinnerWindowBinding

/**
 * Drop-down list of texts; a tap passes the item's index to fn and closes the window.
 */
class SpinnerPopWindow(context: Context, list: ArrayList<String>, fn: (Int) -> Unit) : PopupWindow(context) {
    init {
        val binding = LayoutSpinnerWindowBinding.inflate(LayoutInflater.from(context))
        binding.spinnerLv.layoutManager = LinearLayoutManager(context)
        binding.spinnerLv.adapter = SpinnerAdapter(list = list).apply {
            setOnItemClickListener { _, _, position ->
                dismiss()
                // fn runs after dismiss(), so the callback sees the window already closed and may
                // open another one.
                fn(position)
            }
        }
        contentView = binding.root
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
    }
}
