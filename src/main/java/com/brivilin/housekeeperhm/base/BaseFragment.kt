/*
 * Gives fragments a shared base that inflates their view through a binding delegate and adds UI
 * helpers: click throttling, a progress dialog, confirm dialogs and soft keyboard control.
 * onCreateView hands inflation to FragmentBindingDelegate, whose result is then read back through
 * `binding`, and onViewCreated calls the initImmersionBar hook that subclasses may override. The
 * progress dialog is reference-counted: each show adds one request and each dismiss removes one,
 * and only the first show and the last dismiss touch the dialog, so the two calls must be paired.
 */
package com.brivilin.housekeeperhm.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.brivilin.housekeeperhm.common.ProgressDialogFragment
import com.brivilin.housekeeperhm.common.viewbinding.FragmentBinding
import com.brivilin.housekeeperhm.common.viewbinding.FragmentBindingDelegate
import com.brivilin.housekeeperhm.view.dialog.BaseDialogFragment
import com.brivilin.housekeeperhm.view.dialog.ConfirmDialog
import java.util.concurrent.atomic.AtomicInteger

/**
 *  Fragment基类
 */

open class BaseFragment<VB: ViewBinding> : Fragment() , FragmentBinding<VB> {

    /**
     * Starts at 0, so the first canClickable call always passes.
     */
    private var lastClickTime: Long = 0
    /**
     * Created on the first showProgressDialog call; dismissProgressDialog checks isInitialized, so
     * calling it before any show does nothing.
     */
    private lateinit var progressDialogFragment: ProgressDialogFragment
    private val delegate = FragmentBindingDelegate<VB>()

    // 进度弹窗的显示请求计数，归零时才真正关闭
    private var progressCounter = AtomicInteger()

    open fun layoutRes() = 0

    /**
     * Forwards to the delegate with this fragment as receiver, so the delegate inflates the
     * binding for this fragment.
     */
    override fun Fragment.bindingView(inflater: LayoutInflater,
        container: ViewGroup?) = with(delegate) { this@bindingView.bindingView(inflater, container) }

    override val binding: VB
        get() = delegate.binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?) = bindingView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initImmersionBar()
    }

    open fun initImmersionBar(){}

    fun canClickable(): Boolean {
        val time = System.currentTimeMillis()
        val timeD = time - lastClickTime
        // A click passes if more than 500 ms have gone by or the difference is negative because
        // the clock went back. Example: last accepted click at 1000, a tap at 1300 gives 300 and
        // is refused, while a tap at 1600 gives 600 and passes.
        val canClickable = 1L > timeD || 500 < timeD
        // Only accepted clicks reset the window, so refused rapid taps do not extend the lockout.
        if(canClickable){
            lastClickTime = time
        }
        return canClickable
    }

    /**
     * 显示进度条
     */
    fun showProgressDialog(@StringRes message: Int) {
        if (!::progressDialogFragment.isInitialized) {
            progressDialogFragment = ProgressDialogFragment.newInstance()
        }
        // Only the first outstanding request shows the dialog, and removing it first clears any
        // instance still held by the child manager before the same fragment is added again.
        if (progressCounter.get() == 0) {
            childFragmentManager.beginTransaction().remove(progressDialogFragment)
                .commitAllowingStateLoss()
            progressDialogFragment.show(childFragmentManager, message, false)
        }
        progressCounter.incrementAndGet()
    }
    fun dismissProgressDialog() {
        if (::progressDialogFragment.isInitialized && progressDialogFragment.isAdded) {
            // Closes the dialog only when this call releases the last request. Example: two shows
            // make the counter 2, the first dismiss leaves it visible at 1, and the second closes
            // it and drops to 0.
            if (progressCounter.get() == 1) {
                progressDialogFragment.dismissAllowingStateLoss()
            }
            // Keeps the counter from going below zero.
            if (progressCounter.get() > 0) {
                progressCounter.decrementAndGet()
            }
        }
    }



    /**
     * 显示确定弹窗（单按钮）
     */
    fun showConfirmDialog(title:String,confirmText:String = "确定", function: (() -> Unit)? = null) {
        val dialog: ConfirmDialog?
        val arguments = Bundle().apply {
            putBoolean("dialog_back", false)
            putBoolean("dialog_cancelable_touch_out_side", false)
        }
        // The cast result is nullable, so every later call is a safe call and nothing is shown if
        // it is null.
        dialog  = (BaseDialogFragment.newInstance(ConfirmDialog::class.java, arguments) as ConfirmDialog?)
        dialog?.setText(title,"",confirmText)
        // Shown through the parent's fragment manager under the tag "confirm_dialog", and the
        // click listener is attached after show.
        dialog?.show(parentFragmentManager,"confirm_dialog")
        dialog?.setOnConfirmClick {
            function?.apply { invoke() }
        }
    }
    /**
     * 显示确定弹窗（双按钮）
     */
    fun showConfirmDialog(
        title: String,
        cancelText: String,
        confirmText: String,
        function: (() -> Unit)? = null,
        confirmFn:()->Unit
    ) {
        val dialog: ConfirmDialog?
        val arguments = Bundle().apply {
            putBoolean("dialog_back", false)
            putBoolean("dialog_cancelable_touch_out_side", false)
        }
        dialog  = (BaseDialogFragment.newInstance(ConfirmDialog::class.java, arguments) as ConfirmDialog?)
        dialog?.setText(title,cancelText,confirmText)
        dialog?.show(parentFragmentManager,"confirm_dialog")
        // The cancel callback is optional, while confirmFn is required and is always run on
        // confirm.
        dialog?.setOnCancelClick {
            function?.apply { invoke() }
        }
        dialog?.setOnConfirmClick {
            confirmFn()
        }
    }



    /**
     * 显示软键盘
     */
    fun showSoftKeyboard(view: View) {
        // The keyboard is requested only if the view actually took focus.
        if (view.requestFocus()) {
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * 隐藏软键盘
     */
    fun hideSoftKeyboard() {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // Does nothing unless the input method is active and the activity has a focused view with
        // a window token.
        imm?.takeIf { it.isActive }?.apply {
            activity?.currentFocus?.windowToken?.let {
                this.hideSoftInputFromWindow(it, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }
}
