/*
 * Holds one page of settlement results as strings: paging counters, the page data and a sum
 * amount.
 */
package com.brivilin.housekeeperhm.model.bean

import java.io.Serializable

/**
 * Only totalPage has no default, so every constructor call must pass it; implementing Serializable
 * allows Java serialization of the bean.
 */
data class SettlementListBean(
    var pageData: String = "",
    var pageNum: String = "",
    var totalCount: String = "",
    var totalPage: String,
    var sumAmount: String = "",
    var pageSize: String = ""
): Serializable
