/*
 * Top-level helpers that write and read key/value pairs in the default MMKV instance, with one
 * put/get pair per type plus single-key removal and a full clear. Each call fetches
 * MMKV.defaultMMKV() afresh, so MMKV must be initialised before any helper runs. A missing key
 * reads back as the default its getter asks for, such as false for booleans.
 */
package com.brivilin.housekeeperhm.ext

import android.os.Parcelable

import com.tencent.mmkv.MMKV

fun putMkvStrValue(keStr: String, valueStr: String) {
    MMKV.defaultMMKV().encode(keStr, valueStr)
}

fun getMkvStrValue(keStr: String): String {
    return MMKV.defaultMMKV().decodeString(keStr, "")
}

fun putMkvBoolValue(keStr: String, valueBool: Boolean) {
    MMKV.defaultMMKV().encode(keStr, valueBool)
}

fun getMkvBoolValue(keStr: String): Boolean {
    return MMKV.defaultMMKV().decodeBool(keStr, false)
}

fun putMkvIntValue(keStr: String, value: Int) {
    MMKV.defaultMMKV().encode(keStr, value)
}

fun getMkvIntValue(keStr: String): Int {
    return MMKV.defaultMMKV().decodeInt(keStr)
}

fun putMkvLongValue(keStr: String, value: Long) {
    MMKV.defaultMMKV().encode(keStr, value)
}

fun getMkvLongValue(keStr: String): Long {
    return MMKV.defaultMMKV().decodeLong(keStr)
}

fun <T : Parcelable> putMkvObjectValue(keStr: String, valuePar: T) {
    MMKV.defaultMMKV().encode(keStr, valuePar)
}

fun <T : Parcelable> getMkvObjectValue(keStr: String, tClass: Class<T>): T? {
    return MMKV.defaultMMKV().decodeParcelable(keStr, tClass)
}

fun removeMkvValue(keStr: String) {
    MMKV.defaultMMKV().removeValueForKey(keStr)
}

fun clearMkvValue() {
    MMKV.defaultMMKV().clearAll()
}
