/*
 * Immutable order reference whose amount is a nullable string, like both identifiers.
 */
package com.brivilin.housekeeperhm.model.bean

data class ComplaintOrderItem(
    val amount: String?,
    val outTradeNo: String?,
    val transactionId: String?
)
