/*
 * Creates an activity's view binding by reflection. typeArgument walks the superclasses for the
 * first ViewBinding type argument, and bindingView calls that class's static
 * inflate(LayoutInflater). binding stays uninitialized until bindingView has run.
 */
package com.brivilin.housekeeperhm.common.viewbinding

import android.view.LayoutInflater
import android.view.View
import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 *  Activity的ViewBinding，由[ActivityBindingDelegate]按页面泛型参数中的Binding类创建
 */
interface ActivityBinding<VB : ViewBinding> {
    val binding: VB

    fun ComponentActivity.bindingView(): View
}

class ActivityBindingDelegate<VB : ViewBinding> : ActivityBinding<VB> {
    override lateinit var binding: VB

    @Suppress("UNCHECKED_CAST")
    override fun ComponentActivity.bindingView(): View {
        binding = this@bindingView.javaClass.typeArgument(ViewBinding::class.java)
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VB
        return binding.root
    }
}

/** 沿父类链查找第一个是[bound]子类的泛型实参，例如 XActivity : BaseVmActivity<XViewModel, ActivityXBinding> */
@Suppress("UNCHECKED_CAST")
fun <T> Class<*>.typeArgument(bound: Class<T>): Class<out T> {
    // Type arguments only appear where a superclass is declared with concrete types; an argument
    // that is still a type variable is not a Class, so it is skipped and the search moves up one
    // class.
    var c: Class<*>? = this
    while (c != null) {
        (c.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach {
            if (it is Class<*> && bound.isAssignableFrom(it)) return it as Class<out T>
        }
        c = c.superclass
    }
    throw IllegalStateException("No ${bound.simpleName} type argument on $name")
}
