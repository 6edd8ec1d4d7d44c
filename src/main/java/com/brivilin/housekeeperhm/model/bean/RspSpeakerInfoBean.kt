/*
 * Carries one speaker record, linking a speaker ID and model to a merchant and store.
 */
package com.brivilin.housekeeperhm.model.bean

/**
 * Every String field is nullable, while the Int and Long fields are non-null.
 */
data class RspSpeakerInfoBean(
    val bindTime: String?,
    val createTime: Long,
    val createTimeDesc: String?,
    val creater: String?,
    val editTime: Long,
    val effect: Int,
    val id: String?,
    val merchantName: String?,
    val merchantNo: String?,
    val online: Int,
    val pushType: Int,
    val source: Int,
    val speakerID: String?,
    val speakerModel: String?,
    val status: String?,
    val storeName: String?,
    val storeNo: String?,
    val version: Int
)
