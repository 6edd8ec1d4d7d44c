/*
 * Immutable record with mostly nullable string fields plus four non-null numbers: createTime,
 * editTime, type and version.
 */
package com.brivilin.housekeeperhm.model.bean

data class TqRecordBean(
    val agentName: String?,
    val agentNo: String?,
    val createTime: Long,
    val editTime: Long,
    val id: String?,
    val level: String?,
    val merchantName: String?,
    val merchantNo: String?,
    val status: String?,
    val storeName: String?,
    val storeNo: String?,
    val tqNo: String?,
    val tqType: String?,
    val type: Int,
    val url: String?,
    val version: Int
)
