package com.brivilin.housekeeperhm.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 结算账户类型（账户类型）step4
 */

@Parcelize
data class HSJJSettleAcc_Type_step4(
    var settle_Type: String = "",
    var account_Type: String = "",
    var settle_public_step5: HSJJSettle_public_step5 = HSJJSettle_public_step5(),
    var settle_private_lp_bankinfo_step5: HSJJSettle_private_lp_bankinfo_step5 = HSJJSettle_private_lp_bankinfo_step5(),
    var settle_private_nolp_bankaccinfo_step5: HSJJSettle_private_nolp_bankAccinfo_step5 = HSJJSettle_private_nolp_bankAccinfo_step5(),
    var settle_payProductConfig_step6: HSJJSettle_payProductConfig_step6 = HSJJSettle_payProductConfig_step6(),
    var settle_payWayInfoList_step7: HSJJSettle_payWayInfoList_step7 = HSJJSettle_payWayInfoList_step7(),
) : Parcelable
