/*
 * Holds one beneficiary record as an immutable value that can be passed between Android
 * components, since @Parcelize generates the Parcelable write and read code from the constructor
 * properties.
 */
package com.brivilin.housekeeperhm.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only createTime, editTime and version have no defaults, so every construction must supply them;
 * id and userNo cannot be null, while the other text fields may be null.
 */
@Parcelize
data class BeneficiaryBean(
    val address: String? = "",
    val auth: String? = "",
    val authDesc: String? = "",
    val beneficiary: String? = "",
    val beneficiaryCertificateEffectDate: String? = "",
    val beneficiaryCertificateNo: String? = "",
    val encrypt_beneficiaryCertificateNo: String? = "",
    val beneficiaryCertificateType: String? = "",
    val beneficiaryCertificateValidDate: String? = "",
    val beneficiaryValidType: String? = "",
    val certificateNoBack: String? = "",
    val certificateNoFront: String? = "",
    val createTime: Long,
    val editTime: Long,
    val id: String = "",
    val remark: String? = "",
    val status: String? = "",
    val statusDesc: String? = "",
    val supplementStatus: String? = "",
    val supplementStatusDesc: String? = "",
    val userName: String? = "",
    val userNo: String = "",
    val version: Int
) : Parcelable
