package com.brivilin.housekeeperhm.model.bean

/**
 * Merchant counts of one salesman, as text.
 */
data class SalesMerAddBean(
    val monthMerAddCount: String?,
    val totalMerAddCount: String?,
    val totalActiveMerAddCount: String?,
    val agentBelongCount: String?
)
