package com.brivilin.housekeeperhm.ext

import com.brivilin.housekeeperhm.util.density
import com.brivilin.housekeeperhm.util.scaledDensity

/**
 * 类型转换 dp 转 px
 */
fun Number?.dpToPx(): Float = (this?.toFloat() ?: 0.00f) * density

@JvmName("dpToPxOf")
fun dpToPx(value: Number?): Float = value.dpToPx()

/**
 * 类型转换 px 转 dp
 */
fun Number?.pxToDp(): Float = (this?.toFloat() ?: 0.00f) / density

/**
 * 类型转换 sp 转 px
 */
fun Number?.spToPx(): Float = (this?.toFloat() ?: 0.00f) * scaledDensity

/**
 * 类型转换 px 转 sp
 */
fun Number?.pxToSp(): Float = (this?.toFloat() ?: 0.00f) / scaledDensity
