/*
 * Puts key/value pairs into an Intent by choosing the putExtra overload that matches each value's
 * runtime type, so callers can pass mixed values in one vararg call.
 */
package com.brivilin.housekeeperhm.ext

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * 将键值对参数放入Intent中。
 * @param extras 要放置的Intent额外参数
 */
fun Intent.putExtras(vararg extras: Pair<String, Any?>) {
    // With no pairs, the function returns at once and the Intent is unchanged.
    if(extras.isEmpty()) {
        return
    }
    extras.forEach {
        // Branch order matters: a String hits the String branch before CharSequence, and values
        // matching none of the listed types, including null, are skipped with nothing stored.
        when(it.second) {
            is Boolean -> putExtra(it.first, it.second as Boolean)
            is Byte -> putExtra(it.first, it.second as Byte)
            is Char -> putExtra(it.first, it.second as Char)
            is Short -> putExtra(it.first, it.second as Short)
            is Int -> putExtra(it.first, it.second as Int)
            is Long -> putExtra(it.first, it.second as Long)
            is Float -> putExtra(it.first, it.second as Float)
            is Double -> putExtra(it.first, it.second as Double)
            is Bundle -> putExtra(it.first, it.second as Bundle)
            is String -> putExtra(it.first, it.second as String)
            is BooleanArray -> putExtra(it.first, it.second as BooleanArray)
            is ByteArray -> putExtra(it.first, it.second as ByteArray)
            is CharArray -> putExtra(it.first, it.second as CharArray)
            is ShortArray -> putExtra(it.first, it.second as ShortArray)
            is IntArray -> putExtra(it.first, it.second as IntArray)
            is LongArray -> putExtra(it.first, it.second as LongArray)
            is FloatArray -> putExtra(it.first, it.second as FloatArray)
            is DoubleArray -> putExtra(it.first, it.second as DoubleArray)
            is CharSequence -> putExtra(it.first, it.second as CharSequence)
            is Parcelable -> putExtra(it.first, it.second as Parcelable)
            is Array<*> -> {
                // isArrayOf checks the array's runtime element type, so an Array<Any> holding
                // strings matches none of these and falls to the Serializable branch; arrays are
                // tested for String first, then Parcelable, then CharSequence.
                when {
                    it.second is Array<*> && (it.second as Array<*>).isArrayOf<String>() -> putExtra(it.first, it.second as Array<String>)
                    it.second is Array<*> && (it.second as Array<*>).isArrayOf<Parcelable>() -> putExtra(it.first, it.second as Array<out Parcelable>)
                    it.second is Array<*> && (it.second as Array<*>).isArrayOf<CharSequence>() -> putExtra(it.first, it.second as Array<CharSequence>)
                    else -> putExtra(it.first, it.second as Serializable)
                }
            }
        }
    }
}
