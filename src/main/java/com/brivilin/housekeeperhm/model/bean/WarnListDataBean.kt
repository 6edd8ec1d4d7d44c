/*
 * One page of records, with nullable paging fields but non-null records and total.
 */
package com.brivilin.housekeeperhm.model.bean

data class WarnListDataBean(
    val hasNextPage: Boolean?,
    val pageNum: Int?,
    val pageSize: Int?,
    val record: List<Record>,
    val total: Int
)
