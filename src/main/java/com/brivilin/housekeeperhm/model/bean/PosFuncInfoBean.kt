/*
 * Holds a POS terminal's feature switches as booleans, plus a nullable print shop name and id.
 */
package com.brivilin.housekeeperhm.model.bean

data class PosFuncInfoBean(
    val printShopName: String?,
    val onlineReturn: Boolean,
    val creditCard: Boolean,
    val doubleFree: Boolean,
    val handTransaction: Boolean,
    val transactionType: Boolean,
    val edit: Boolean,
    val id: String?
)
