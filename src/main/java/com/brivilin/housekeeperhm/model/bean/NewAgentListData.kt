/*
 * Wraps a single String property, agentListVo, with data-class equality and copy.
 */
package com.brivilin.housekeeperhm.model.bean

data class NewAgentListData(val agentListVo: String)
