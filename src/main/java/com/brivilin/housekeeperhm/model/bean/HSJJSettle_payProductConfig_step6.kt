package com.brivilin.housekeeperhm.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 签约流程中收款敞口 实体类
 */
@Parcelize
data class HSJJSettle_payProductConfig_step6(
    var pageSaved: String = "",
    var productCode: String = "",
    var alipaySelect: Boolean = false, //支付宝
    var weChatSelect: Boolean = false,  //微信
    var unionSelect: Boolean = false,  //银行卡
    var sandSelect: Boolean = false,   //网络支付
    var unionPosSelect: Boolean = false //银联POS
) : Parcelable
