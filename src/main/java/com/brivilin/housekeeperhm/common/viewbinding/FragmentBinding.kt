/*
 * Fragment version of the reflective binding: bindingView finds the ViewBinding type argument and
 * calls its static inflate(LayoutInflater, ViewGroup, boolean) with false, so the fragment
 * manager, not inflate, attaches the root to container.
 */
package com.brivilin.housekeeperhm.common.viewbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 *  Fragment的ViewBinding，由[FragmentBindingDelegate]按页面泛型参数中的Binding类创建
 */
interface FragmentBinding<VB : ViewBinding> {
    val binding: VB

    fun Fragment.bindingView(inflater: LayoutInflater, container: ViewGroup?): View
}

class FragmentBindingDelegate<VB : ViewBinding> : FragmentBinding<VB> {
    override lateinit var binding: VB

    @Suppress("UNCHECKED_CAST")
    override fun Fragment.bindingView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Boolean::class.javaPrimitiveType matches the boolean parameter of the generated inflate;
        // the boxed type would make getMethod throw.
        binding = this@bindingView.javaClass.typeArgument(ViewBinding::class.java)
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as VB
        return binding.root
    }
}
