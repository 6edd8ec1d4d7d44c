/*
 * Merchant ranking row; every field is nullable except orderCount, which defaults to 0.
 */
package com.brivilin.housekeeperhm.model.bean

data class TradeRankingBean(
    val merchantName: String?,
    val merchantNo: String?,
    val orderCount: Int = 0,
    val tradeAmount: String?,
    val fee: String?,
)
