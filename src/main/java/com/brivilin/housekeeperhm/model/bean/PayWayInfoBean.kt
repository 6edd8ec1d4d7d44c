/*
 * Parcelable pair of pay way and category code, both empty strings by default.
 */
package com.brivilin.housekeeperhm.model.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PayWayInfoBean(
    var pay_way: String = "", // 用户支付方式
    var mcc_category_code: String = "" // 用户大类
) : Parcelable
