package com.brivilin.housekeeperhm.model.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 审核记录（商户）
 *
 * **/
@Parcelize
data class MerchantAuditBean(
    val auditOpinion: String?,
    val auditResultDesc: String?,
    val auditResultEnum: String?,
    val auditType: String?,
    val auditTypeDesc: String?,
    val createTime: String?,
    val auditTime: String?,
    val id: String?,
    val merchantName: String?,
    val storeNo: String?,
    val storeName: String?,
    val userNo: String//上传人编号
) : Parcelable
