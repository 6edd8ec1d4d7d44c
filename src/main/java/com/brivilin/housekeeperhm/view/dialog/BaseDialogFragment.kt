/*
 * Base for dialog fragments laid out through a ViewBinding whose class comes from the subclass's
 * generic type argument and is inflated by reflection. Once the view exists, the arguments decide
 * whether an outside tap cancels the dialog and whether back calls onCancel; setSubView and
 * initView then run in that order. newInstance builds a subclass through its no-argument
 * constructor and attaches the bundle as its arguments.
 */
package com.brivilin.housekeeperhm.view.dialog

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.brivilin.housekeeperhm.common.viewbinding.typeArgument

/**
 *  弹窗基类，参数 dialog_back：返回键是否可取消，dialog_cancelable_touch_out_side：点击外部是否可取消
 */
abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {

    lateinit var binding: VB

    open fun setSubView() {}

    open fun initView() {}

    /** 返回键取消时调用 */
    open fun onCancel() {}

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The subclass must name a concrete binding class as its type argument, because that
        // class's static inflate(LayoutInflater, ViewGroup, boolean) is looked up by name and
        // called with attachToParent false.
        binding = javaClass.typeArgument(ViewBinding::class.java)
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as VB
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val back = arguments?.getBoolean("dialog_back", true) ?: true
        dialog?.setCanceledOnTouchOutside(arguments?.getBoolean("dialog_cancelable_touch_out_side", true) ?: true)
        // The back key never closes the dialog by itself; when allowed it goes to onCancel().
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && back && event.action == KeyEvent.ACTION_UP) onCancel()
            // Every back event, down and up, returns true and is consumed, so onCancel runs once,
            // on the up event.
            keyCode == KeyEvent.KEYCODE_BACK
        }
        setSubView()
        initView()
    }

    companion object {
        fun <T : BaseDialogFragment<*>> newInstance(clazz: Class<T>, bundle: Bundle?): T? =
            clazz.getDeclaredConstructor().newInstance().apply { arguments = bundle }
    }
}
