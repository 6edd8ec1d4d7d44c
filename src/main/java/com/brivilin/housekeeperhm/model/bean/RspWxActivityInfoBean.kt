package com.brivilin.housekeeperhm.model.bean

/**
 * One WeChat activity application; the proof lists hold picture URLs.
 */
data class RspWxActivityInfoBean(
    val merchantNo: String?,
    val merchantName: String?,
    val weixinMerchantNo: String?,
    val activityType: String?,
    val activityTypeDesc: String?,
    val activityRate: Double,
    val remark: String?,
    val qualificationProofs: ArrayList<String>?,
    val storeTenancyProofs: ArrayList<String>?,
    val storeDoorPhotos: ArrayList<String>?,
    val schoolQualificationProofs: ArrayList<String>?,
    val activityRateCommitments: ArrayList<String>?,
    val additionalMaterials: ArrayList<String>?
)
