/*
 * Pairs an agent trade summary with merchant add-count and Mcc count lists, each nullable.
 */
package com.brivilin.housekeeperhm.model.bean

data class RspStatInfoData(
    val agentTradeTranVo: AgentTradeTranVo?,
    val merAddCountStatDOList: List<MerAddCountStatBean>?,
    val merMccCountStatDOList: List<MerMccCountStatBean>?
)
