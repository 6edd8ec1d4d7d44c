/*
 * Immutable record of a terminal binding, holding merchant, store, terminal and vendor identifiers
 * plus Boolean feature flags.
 */
package com.brivilin.housekeeperhm.model.bean

/**
 * termNo, refundSwitch, merchantChangeData and printShopName may be null, while every other field
 * is required and has no default.
 */
data class PosTermInfoBean(
    val bindNo: String,
    val bindTime: String,
    val merchantName: String,
    val merchantNo: String,
    val status: String,
    val storeName: String,
    val storeNo: String,
    val termModel: String,
    val termNo: String?,
    val termSn: String,
    val vendorName: String,
    val refundSwitch: String?,
    val merchantChangeData: String?,
    val misFlag: Boolean,
    val printShopName: String?,
    val onlineReturn: Boolean,
    val creditCard: Boolean,
    val doubleFree: Boolean,
    val transactionType: Boolean,
    val handTransaction: Boolean
)
