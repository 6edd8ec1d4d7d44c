/*
 * Models one merchant record as a mutable data class with value equality and copy.
 */
package com.brivilin.housekeeperhm.model.bean

/**
 * All fields are nullable Strings defaulting to empty, allowing a no-argument instance.
 */
data class MerchantDataBean(
    var auditOpinion:String?="",
                        var busiContactMobile :String?="",

    var busiContactName:String?="",
    var createTime:String?="",
    var fullName:String?="",
    var merchantName:String?="",
    var merchantType:String?="",
    var onedayTransactionLimitOrdinary:String?="",
    var onedayTransactionLimit:String?="",
    var res2:String?="",
    var status:String?="",
    var userNo:String?="",
    var stepPoint:String?="",
    var jsonKey:String?=""
)
