/*
 * Holds one agent's name, number, id and level, all as non-null strings.
 */
package com.brivilin.housekeeperhm.model.bean

data class AgentBean(
    val agentName: String,
    val agentNo: String,
    val id: String,
    val level: String
)
