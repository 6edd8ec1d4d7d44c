/*
 * Holds one inspection task record whose fields are all nullable strings, so any value missing
 * from the data stays null.
 */
package com.brivilin.housekeeperhm.model.bean

data class InspectionTaskItemBean(
    val status: String?,
    val statusDesc: String?,
    val merchantNo: String?,
    val merchantName: String?,
    val terminalNo: String?,
    val endDate: String?,
    val storeNo: String?,
    val storeName: String?,
    val contactName: String?,
    val contactMobile: String?,
    val address: String?,
)
