/*
 * Holds one agent record (level, status, contacts, parent agents and sales person) as read-only
 * properties.
 */
package com.brivilin.housekeeperhm.model.bean

/**
 * Every field but agentLevel is a non-null String, the times included.
 */
data class NewAgentListBean(
    val agentLevel: Int,
    val agentName: String,
    val agentNo: String,
    val createTime: String,
    val status: String,
    val remark: String,
    val validTime: String,
    val contactMobile: String,
    val contactName: String,
    val parentAgentName: String,
    val parentAgentNo: String,
    val parentUpAgentName: String,
    val parentUpAgentNo: String,
    val salesName: String,
    val salesNo: String
)
