/*
 * Bank record with channel number, name, province, city, type code, timestamps and version.
 */
package com.brivilin.housekeeperhm.model.bean

/**
 * isSelect is mutable, false by default, and counts in equals and hashCode.
 */
data class PageData(
    val bankChannelNo : String,
    val bankName : String,
    val city : String,
    val createTime : Long,
    val editTime : Long,
    val id : String,
    val province : String,
    val typeCode : String,
    val version : Int,
    var isSelect : Boolean = false
)
