package com.brivilin.housekeeperhm.model.bean

/**
 * 申请记录  bean
 */
data class ApplyRecordBean(
    val activityName: String,
    val activityNo: String,
    val activityType: String,
    val auditTime: String,
    val createTime: String,
    val auditOpinion: String,
    val status:String
)
