/*
 * Holds one merchant's order, refund and income figures as nullable strings; ranking and percent
 * are var, so they can be assigned after construction.
 */
package com.brivilin.housekeeperhm.model.bean

data class MerchantRankingBean(
    val merchantCreateTime: String?,
    val merchantName: String?,
    val merchantNo: String?,
    val orderAmount: String?,
    val orderCount: String?,
    val platIncome: String?,
    val refundAmount: String?,
    val refundCount: String?,
    var ranking: Int,
    var percent: String?
)
