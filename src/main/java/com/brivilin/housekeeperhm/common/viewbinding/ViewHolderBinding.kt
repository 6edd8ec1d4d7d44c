/*
 * Caches each list item's binding in itemView.tag, so bind runs only the first time a given item
 * view is used.
 */
package com.brivilin.housekeeperhm.common.viewbinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** 列表项的ViewBinding，首次bind后缓存在itemView的tag中 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> BaseViewHolder.getBinding(bind: (View) -> VB): VB =
    itemView.tag as? VB ?: bind(itemView).also { itemView.tag = it }

/**
 * Both functions compile to getBinding(BaseViewHolder, Function1), so this one needs another JVM
 * name; Java code calls it as getHolderBinding.
 */
@JvmName("getHolderBinding")
fun <VB : ViewBinding> getBinding(holder: BaseViewHolder, bind: (View) -> VB): VB = holder.getBinding(bind)
