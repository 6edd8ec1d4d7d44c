/*
 * Carries a trade amount and its fee, both as strings.
 */
package com.brivilin.housekeeperhm.model.bean

data class TradeBOBean(
    val amount: String,
    val fee: String,
)
