/*
 * Carries one agent's amounts and counts together with the names and numbers of its first-,
 * second- and third-level agents, every field a nullable string.
 */
package com.brivilin.housekeeperhm.model.bean

/**
 * Each parameter defaults to an empty string, so any subset can be passed, yet null may still be
 * given explicitly.
 */
data class AgentItemBean(
    val agentIncome: String ?="",//代理商所得
    val agentName: String?="",//代理商名称
    val agentNo: String?="",//代理商编号
    val fee: String?="",//上缴
    val firstAgentName: String?="",//一级代理名称
    val firstAgentNo: String?="",//一级代理编号
    val secondAgentName: String?="",//二级代理名称
    val secondAgentNo: String?="",//二级代理编号
    val thirdAgentName: String?="",//三级代理名称
    val thirdAgentNo: String?="",//三级代理编号
    val merchantCount:String?="",
    val tradeCount:String?="",
    val tradeAmount:String?="",
    val ratio:String?=""
)
