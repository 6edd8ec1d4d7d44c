/*
 * Payment-modification form data; every field defaults to empty or null, so an instance can start
 * blank and be filled in.
 */
package com.brivilin.housekeeperhm.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentModifyBean(
    var agreementPics: ArrayList<Map<String, String>> = arrayListOf(),
    var s0Pics: ArrayList<Map<String, String>> = arrayListOf(),
    var serviceMode: String = "", // 服务方式
    var merchantNo: String = "", // 集团商编号
    var liquidationMode: String = "", // 清分方式
    var payments: ArrayList<ReqPaymentBean> = arrayListOf(), // 支付信息
    var productCode: String = "", // 产品编码/机具编码
    var appName: String? = null,
    var appUrl: String?= null
) :Parcelable
