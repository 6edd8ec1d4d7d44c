/*
 * Groups settlement data (pay ways, rates, POS config, app details and agreement pictures) into
 * one mutable bundle that can be passed between Android components as a Parcel.
 */
package com.brivilin.housekeeperhm.model.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize serializes every constructor property, so the nested bean types must be parcelable
 * too.
 */
@Parcelize
data class HSJJSettle_payWayInfoList_step7(
    var arrayPayWaysMcc_pageSaved: String = "",
    var liquidation_mode: String = "D+1", //固定D+1
    var mergePayWaysMccSet: Boolean = true, //固定true
    var arrayPayWaysMcc: ArrayList<PayWayInfoBean> = arrayListOf(),
    var unionPosConfigInfo: UnionPosConfigInfo = UnionPosConfigInfo(),
    var appName: String = "",

    var appUrl : String= "",
    var agreement_pics: ArrayList<String> = arrayListOf(),
    var s0agreement_pics: ArrayList<String> = arrayListOf(),

    var rate_info_pageSaved: String = "",
    var rate_info: ArrayList<RateInfoTempBean> = arrayListOf()

) : Parcelable
