/*
 * Holds one transaction's details as nullable text fields plus an optional list of related refund
 * records, and can be passed between Android components as a Parcelable.
 */
package com.brivilin.housekeeperhm.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from constructor properties only, so any property added in the
 * class body would not be carried across.
 */
@Parcelize
data class TransDetailBean(
    val amount: String?,
    val bankOrderNo: String?,
    val bankTrxNo: String?,
    val bizType: String?,
    val bizTypeDesc: String?,
    val createTime: String?,
    val fee: String?,
    val payWay: String?,
    val refundLists: List<RelativeRecordItemBean>?,
    val remark: String?,
    val status: String?,
    val statusDesc: String?,
    val storeName: String?,
    val termNo: String?,
    val tranTime: String?,
    val orgBankOrderNo: String?
): Parcelable{
}
