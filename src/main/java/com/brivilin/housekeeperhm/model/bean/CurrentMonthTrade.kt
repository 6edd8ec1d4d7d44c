/*
 * Carries this month's total trade amount and fee as text values.
 */
package com.brivilin.housekeeperhm.model.bean

data class CurrentMonthTrade(
    val monthTotalTradeAmount: String,//本月总交易金额
    val monthTotalTradeFee: String//本月总交易手续费
)
