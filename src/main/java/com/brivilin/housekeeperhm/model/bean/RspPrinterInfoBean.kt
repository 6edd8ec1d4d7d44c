package com.brivilin.housekeeperhm.model.bean

/**
 * The details of one bound cloud printer.
 */
data class RspPrinterInfoBean(
    val merchantName: String?,
    val merchantNo: String?,
    val storeName: String?,
    val storeNo: String?,
    val termSn: String?,
    val bindTime: String?,
    val status: String?
)
