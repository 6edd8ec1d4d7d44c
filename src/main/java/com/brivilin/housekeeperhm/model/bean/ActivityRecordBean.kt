package com.brivilin.housekeeperhm.model.bean

/**
 * All fields, amounts and times included, are required non-null Strings.
 */
data class ActivityRecordBean(
    val activityName:String,//活动名称
    val activityNo:String,//活动编号
    val activityType:String,//活动类型
    val startTime:String,//开始时间
    val endTime:String,//结束时间
    val activityAmount:String,//活动金额
    val activityRemainder:String,//活动余额
    val status:String//状态
)
