package com.brivilin.housekeeperhm.model.bean

/**
 * A pay way already registered for the merchant; registerStatus is UNDERAPPROVAL, FAILED or SUCCESS.
 */
data class RspExistPayWayBean(
    val payWayCode: String,
    val bankWayCode: String?,
    val payWayName: String?,
    val registerStatus: String?,
    val message: String?,
    val subMerchantNo: String?
)
