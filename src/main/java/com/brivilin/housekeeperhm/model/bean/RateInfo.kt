/*
 * Holds ten rate and payment settings as strings, each defaulting to empty, so it can be built
 * with no arguments.
 */
package com.brivilin.housekeeperhm.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The Parcelable code is generated from the primary constructor's properties only, so each field
 * to carry must stay there.
 */
@Parcelize
data class RateInfo(
    var advanceRate: String = "",
    var payRate: String = "",
    var payType: String = "",
    var payWay: String = "",
    var proxyRate: String = "",
    var rateOneCredit: String = "",
    var rateOneDebit: String = "",
    var rateTwoCredit: String = "",
    var rateTwoDebit: String = "",
    var rateTwoDebitCap: String = ""
) : Parcelable
