package com.brivilin.housekeeperhm.model.bean

/**
 * Every field is a nullable String, including times and transaction limits, so callers must handle
 * null and parse values before comparing or calculating.
 */
data class BasicInfoBean(
    val activeTime: String?,//商户激活时间
    val channelComps: String?,//商户通道商家
    val createTime: String?,//商户创建时间
    val enterpriseNature: String?,//商户性质
    val firstAgentName: String?,//商户一级代理
    val firstAgentNo: String?,//商户一级代理编号
    val inputType: String?,//商户录入类型
    val liquidationMode: String?,//商户清算方式
    val merchantNo: String?,//商户编号
    val merchantShortName: String?,//商户简称
    val merchantType: String?,//商户类型
    val merchantTypeDesc: String?,//商户类型中文
    val onedayTransactionLimit: String?,//单日交易限额
    val onedayTransactionLimitOrdinary: String?,//单日交易限额(普通)
    val salesName: String?,//商户业务员
    val salesNo: String?,//商户业务员编号
    val secondAgentName: String?,//商户二级代理
    val secondAgentNo: String?//商户二级代理编号
)
