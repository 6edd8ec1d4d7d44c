/*
 * Terminal binding record; only termNo is nullable, and it defaults to an empty string.
 */
package com.brivilin.housekeeperhm.model.bean

data class PosTermItemBean(
    val bindNo: String,
    val merchantNo: String,
    val storeNo: String,
    val termNo: String? = "",
    val termSn: String
)
