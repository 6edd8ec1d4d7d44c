package com.brivilin.housekeeperhm.model.bean

/**
 * 云店服务业务员信息
 * @param agentName 代理名字
 * @param agentNo 代理编号
 * @param salesLevel 等级
 * @param salesName 业务员名字
 * @param salesNo 业务员编号
 * @param status 状态
 * */
data class SalesTeamItemBean(
    val agentName: String?,
    val agentNo: String?,
    val salesLevel: String?,
    val salesName: String?,
    val salesNo: String?,
    val status: String?,
)
