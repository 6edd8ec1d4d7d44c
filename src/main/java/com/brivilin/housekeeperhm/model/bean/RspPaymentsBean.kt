package com.brivilin.housekeeperhm.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One opened pay way of a merchant. Parcelable because MerchantDetailBean holds a list of them.
 */
@Parcelize
data class RspPaymentsBean(
    var payWayCode: String = "",
    var bankWayCode: String = "",
    var terminalNum: String = "",
    var extendCompany: String? = null,
    var paymentMcc: MccInfoBean? = null
) : Parcelable
