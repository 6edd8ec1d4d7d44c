package com.brivilin.housekeeperhm.model.bean

import java.io.Serializable

/**
 * Only proxyAmount lacks a default and must be passed; origRespMsg defaults to "-", not empty.
 */
data class SettlementBean(
    var proxyChannelCode: String = "",//结算通道
    var bankName: String = "",//银行名称
    var proxyNo:String = "",//流水号
    var proxyAmount:String,//提现金额
    var accountNo:String = "",//提现账号
    var createTime:String = "",//创建时间
    var accountName:String = "",//提现姓名
    var status:String = "",//状态
    var redrawStatus:String = "",//提款状态
    var settType:String = "",//结算方式
    var origRespMsg:String = "-",//响应消息
):Serializable
