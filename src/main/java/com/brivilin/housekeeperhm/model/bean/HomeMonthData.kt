/*
 * Holds one month's merchant counts, trade summary and a nullable risk list.
 */
package com.brivilin.housekeeperhm.model.bean

data class HomeMonthData(
    val currentMonthNewMerchantCount: Int,
    val currentMonthTrade: CurrentMonthTrade,
    val historyMerchantCount: Int,
    val merchantStoreCount: Int,
    val risk: List<Risk>?
)
