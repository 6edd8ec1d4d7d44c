/*
 * Holds one store's detail record as an immutable data class. Every text field may be null, while
 * the flags, counts and both times are plain numbers.
 */
package com.brivilin.housekeeperhm.model.bean

/**
 * As a data class, equals, hashCode and copy() cover all twenty-three fields.
 */
data class StoreDetailBean(
    val area: String?,
    val city: String?,
    val createTime: Long,
    val editTime: Long,
    val id: String?,
    val isDefault: Int,
    val isUseRemark: String?,
    val latitude: String?,
    val locationPhoto: String?,
    val longitude: String?,
    val merchantNo: String?,
    val province: String?,
    val res1: String?,
    val status: String?,
    val storeAddress: String?,
    val storeDoorPhoto: String?,
    val storeLogo: String?,
    val storeName: String?,
    val storeNo: String?,
    val storePhone: String?,
    val storeTel: String?,
    val tqNum: Int,
    val version: Int
)
