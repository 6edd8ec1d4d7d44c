/*
 * Trade and refund totals, with amounts as strings and counts defaulting to zero.
 */
package com.brivilin.housekeeperhm.model.bean

data class OrderBOBean(
    val refundAmount: String,
    val refundCount: Int = 0,
    val tradeAmount: String,
    val tradeCount: Int = 0
)
