/*
 * One page of profit records, with paging counters and a next-page flag.
 */
package com.brivilin.housekeeperhm.model.bean

data class ProfitDetailListBean(
    val hasNextPage: Boolean,
    val pageNum: Int,
    val pageSize: Int,
    val record: List<ProfitDetailItemBean>,
    val total: Int
)
