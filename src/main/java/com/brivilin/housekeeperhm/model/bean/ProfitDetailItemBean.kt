/*
 * Per-merchant profit figures kept as strings; every field is nullable and defaults to empty, so
 * any subset can be passed.
 */
package com.brivilin.housekeeperhm.model.bean

data class ProfitDetailItemBean(
    val agentIncome: String? = "",
    val agentRatio: String? = "",
    val fee: String? = "",
    val tradeAmount: String? = "",
    val tradeCount: String? = "",
    val merchantName: String? = "",
    val merchantNo: String? = "",
    val ratio: String? = ""
)
