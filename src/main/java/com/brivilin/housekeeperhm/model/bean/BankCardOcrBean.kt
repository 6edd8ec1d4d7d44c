/*
 * Holds a bank card recognition result, with every field nullable.
 */
package com.brivilin.housekeeperhm.model.bean

data class BankCardOcrBean(
    val cardNumber: String?,
    val fileName: String?,
    val fileUrl: String?,
    val issuer: String?,
    val requestId: String?
)
