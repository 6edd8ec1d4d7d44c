/*
 * Holds one person's ID-document details, image URLs, contact data and last saved page name as
 * mutable strings with defaults.
 */
package com.brivilin.housekeeperhm.model.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so an instance can be
 * passed between Android components.
 */
@Parcelize
data class IdentityInfo(
    var pageSaved: String = "",//最后一个保存的页面名
    var idCardFaceImgUrl: String = "",
    var idCardBackImgUrl: String = "",
    var handIdImgUrl: String = "",
    var name: String = "",
    var contactInfo: String = "",
    var idCardNo: String = "",
    var card_address:String="",//户籍地址
    var idStartTime:String="",//证件有效期开始时间
    var idEndTime:String="",//证件有效期结束时间
    var contact_person_country: String = "中国",//证件国籍
    var contact_person_sex: String = "",//性别

    ): Parcelable {

}
