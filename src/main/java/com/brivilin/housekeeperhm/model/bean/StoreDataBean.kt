/*
 * Describes one store with its merchant, contact and status fields, plus a mutable isSelect flag.
 */
package com.brivilin.housekeeperhm.model.bean

/**
 * Times default to 0L and string fields default to empty, yet they accept null, so readers must
 * handle both cases; isSelect starts false.
 */
data class StoreDataBean(
    var activationTime: Long = 0L,
    var createTime: Long = 0L,
    var id: String? = "",
    var merchantName: String? = "",
    var merchantNo: String? = "",
    var storeAddress: String? = "",
    var storeDoorPhoto: String? = "",
    var storeName: String? = "",
    var storeNo: String? = "",
    var storePhone: String? = "",
    var storeStatus: String? = "",
    var isSelect: Boolean = false
)
