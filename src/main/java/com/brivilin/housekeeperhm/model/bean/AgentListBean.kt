/*
 * Holds one page of agent records along with its paging fields.
 */
package com.brivilin.housekeeperhm.model.bean

data class AgentListBean(
    val hasNextPage: Boolean,
    val pageNum: Int,
    val pageSize: Int,
    val record: List<AgentItemBean>,
    val total: Int
)
