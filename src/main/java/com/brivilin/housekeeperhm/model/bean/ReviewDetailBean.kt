package com.brivilin.housekeeperhm.model.bean

/**
 * This bean is not Parcelable, unlike the refund and payment beans; every field may be null.
 */
data class ReviewDetailBean (
    val audit_opinion:String?, //审核意见
    val audit_result:String?,//审核结果
    val audit_time:String?,//审核时间
    val audit_type:String?,//审核类型
    val store_name:String?,//门店名称
    val store_no:String?,//门店编号
    val create_time:String?,//提交审核时间
    val merchant_name:String?,//商户名称
    val user_no:String?,//用户编号
    )
