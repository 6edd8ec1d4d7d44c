/*
 * Loading dialog whose message resource and cancelability are stored by show just before it is
 * added under the tag progress_dialog. onCreateView then puts that message into the inflated
 * layout.
 */
package com.brivilin.housekeeperhm.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.brivilin.housekeeperhm.databinding.FragmentProgressDialogBinding

/**
 *  加载进度弹窗
 */
class ProgressDialogFragment : DialogFragment() {

    @StringRes
    private var message = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentProgressDialogBinding.inflate(inflater, container, false)
        // 0 means show was given no message, so the layout keeps its own text.
        if (message != 0) binding.tvMessage.setText(message)
        return binding.root
    }

    /**
     * Stores message before the dialog is shown, so onCreateView, which runs after show, can read
     * it.
     */
    fun show(fragmentManager: FragmentManager, @StringRes message: Int, isCancelable: Boolean) {
        this.message = message
        this.isCancelable = isCancelable
        show(fragmentManager, "progress_dialog")
    }

    companion object {
        fun newInstance() = ProgressDialogFragment()
    }
}
