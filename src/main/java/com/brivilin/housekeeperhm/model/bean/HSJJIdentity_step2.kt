package com.brivilin.housekeeperhm.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HSJJIdentity_step2 (
    var pageSaved: String = "",
    // 企业法人/负责人
var legal_person_idFrortPic: String = "",// 法人身份证正面
var legal_person_idBackPic: String = "",// 法人身份证反面
var legal_person_certificate_type: String = "",// 法人证件类型
var legal_person_name: String = "",// 法人或负责人
var legal_person_cer_number: String = "",// 证件号码
var card_address: String = "",// 证件地址
var legal_person_card_date: String = "",// 身份证 到期时间

    //实际控制人/联系人
var legal_person_country : String = "中国",// 国籍
var legal_person_sex : String = "",// 性别
var contacts_person_type : String = "",// 联系人类型
var contacts_person_name: String = "",// 控制人或联系人姓名
var contacts_person_cerNum: String = "",// 控制人或联系人证件号码
var contacts_person_phone: String = "",// 手机号
var contact_person_card_no_front_img_url: String = "",// 证件正面
var contact_person_card_no_back_img_url: String = "",// 证件背面
var contact_person_card_date: String = "",// 证件有效期

var wechat_auth_letter_img_url: String = "",// 微信授权书
): Parcelable
