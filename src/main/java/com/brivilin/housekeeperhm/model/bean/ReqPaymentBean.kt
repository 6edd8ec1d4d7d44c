package com.brivilin.housekeeperhm.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

//支付请求
@Parcelize
data class ReqPaymentBean(
    var bankWayCode:String="",
    var categoryCode:String="",
    var payWayCode:String="",
    var extendCompany:String="",
    var unionPaySysNo:String="",//银联所属系统
    var mcc:String="",
    var terminalNum:String="",
    var union_pre_flg:String="" //是否银联二维码
) :Parcelable
