/*
 * Immutable group of seven nullable strings covering agent, merchant, store, tqNo and type.
 */
package com.brivilin.housekeeperhm.model.bean

data class TqInfoBean(
    val agentName: String?,
    val merchantName: String?,
    val merchantNo: String?,
    val storeName: String?,
    val storeNo: String?,
    val tqNo: String?,
    val type: String?
)
