/*
 * Bundles the ranking lists, the pay-way list and the order and trade summaries of one statistics
 * response, each nullable.
 */
package com.brivilin.housekeeperhm.model.bean

data class RspStatIndexData(
    val merchants: List<TradeRankingBean>?,
    val orderBO: OrderBOBean?,
    val payWays: List<StatPayWayBean>?,
    val sales: List<SalesRankingBean>?,
    val tradeBO: TradeBOBean?
)
