/*
 * One refund record held as nullable strings, made Parcelable so it can be passed in an Intent or
 * Bundle.
 */
package com.brivilin.housekeeperhm.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel read and write code from these constructor properties.
 */
@Parcelize
data class RelativeRecordItemBean(
    val bankRefundOrderNo:String?, //退款单号
    val refundAmount:String?, //退款金额
    val refundStatus:String?, //退款状态
    val refundStatusDesc:String?, //退款状态描述
    val tranTime:String?, //发起退款时间
):Parcelable
