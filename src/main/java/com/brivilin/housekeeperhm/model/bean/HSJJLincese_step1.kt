/*
 * Holds the license step's form values as mutable strings, and can be passed between Android
 * components as a Parcelable.
 */
package com.brivilin.housekeeperhm.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HSJJLincese_step1(
    var pageSaved: String = "",
    var enterprise_nature: String = "",
    var validityCerType:String="",
    var shopLicensePicLink:String="",
    var businessLicenseType : String ="",
    var legalPersonName : String="",  //法人姓名
    var businessLicenseName : String="",  //营业执照名称
    var businessLicenseNumbers : String="",  //营业执照证书号
    var businessLicenseAddress : String="",  //营业执照注册地址
    var license_end_date:String="",//营业执照到期日
    var license_start_date:String="",//营业执照起始日期

):Parcelable
