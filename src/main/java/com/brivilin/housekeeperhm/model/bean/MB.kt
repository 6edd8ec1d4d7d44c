/*
 * Gathers a current-step marker, five numbered step sections and rate entries into one Parcelable
 * record for passing between Android components.
 */
package com.brivilin.housekeeperhm.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel read and write code, so each field type must itself be
 * parcelable.
 */
@Parcelize
data class MB(
    var current_step: String = "",
    var identityInfo_step1: IdentityInfo = IdentityInfo(),
    var merchantInfo_step2: MerchantInfo = MerchantInfo(),
    var bankCard_step3: BankCardInfo = BankCardInfo(),
    var payProductConfig_step4: PayProductConfigInfo = PayProductConfigInfo(),
    var payWayMccConfig_step5: PayWayMccConfig = PayWayMccConfig(),
    var rate_info_pageSaved: String = "", ////最后一页是否保存
    var rate_info :ArrayList<RateInfoTempBean> = arrayListOf()
): Parcelable
