package com.brivilin.housekeeperhm.model.bean

/**
 * 业务员
 * */
data class SalesmanBean(
    val agentName: String,
    val agentNo: String,
    val createTime: Long,
    val creater: String?,
    val id: String?,
    val mobile: String?,
    val remark: String?,
    val salesBelong: String?,
    val salesLevel: String?,
    val salesName: String,
    val salesNo: String,
    val salesPwd: String?,
    val status: String,
    var selected: Boolean = false
)
