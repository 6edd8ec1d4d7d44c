package com.brivilin.housekeeperhm.model.bean

/**
 * Screenshot URLs of the online payment info; agreements holds the agreement picture URLs.
 */
data class RspOnlinePaymentInfoBean(
    val wechatApp: String?,
    val payments: String?,
    val agreements: ArrayList<String>
)
