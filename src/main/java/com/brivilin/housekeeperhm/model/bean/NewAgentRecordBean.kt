/*
 * Dated agent amounts and counts, kept as strings, with a mutable select flag.
 */
package com.brivilin.housekeeperhm.model.bean

data class NewAgentRecordBean(
    val createTime: String,
    val orderAmount: String,
    val allAmount: String,
    val platIncome: String,
    val refundAmount: String,
    val refundCount: String,
    val tradeCount: String,
    var select: Boolean,
)
