package com.brivilin.housekeeperhm.model.bean

/**
 * Counts and amounts are nullable strings, so parse before any arithmetic.
 */
data class SalesRankingBean(
    //业务员名
    val salesName: String?,
    //业务员编号
    val salesNo: String?,
    //入驻商家数量
    val merchantNewCount: String?,
    //在驻商家数量
    val merchantHistoryCount: String?,
    //基于商家营收职能佣金
    val fee: String?,
    //基于超额佣金
    val extraFee: String?,
    //基于销售总金额金额
    val sumOrderAmount: String?,
)
