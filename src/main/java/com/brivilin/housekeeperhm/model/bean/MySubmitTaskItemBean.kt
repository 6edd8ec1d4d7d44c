/*
 * Holds one item's inspect id, inspector time, merchant and terminal numbers, all as nullable
 * strings.
 */
package com.brivilin.housekeeperhm.model.bean

data class MySubmitTaskItemBean(
    val inspectId: String?,
    val inspectorTime: String?,
    val merchantName: String?,
    val merchantNo: String?,
    val terminalNo: String?,
)
