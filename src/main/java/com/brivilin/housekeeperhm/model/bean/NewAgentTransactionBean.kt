/*
 * Summed amounts and a record, each kept as a string.
 */
package com.brivilin.housekeeperhm.model.bean

data class NewAgentTransactionBean(
    val sumPlatIncome: String,
    val sumOrderAmount: String,
    val record: String,
)
