/*
 * Holds one form step's bank-account fields as mutable strings, each defaulting to empty, and can
 * be passed between Android components as a Parcelable.
 */
package com.brivilin.housekeeperhm.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and restores only primary-constructor properties, so any new field must be
 * declared there to survive parcelling.
 */
@Parcelize
data class HSJJSettle_private_nolp_bankAccinfo_step5(
    var pageSaved: String = "",
    var bank_card_front_url: String = "",
    var bank_card_bank_url: String = "",
    var account_card_front: String = "",
    var account_card_back: String = "",
    var base_deposit_open_account_permit_url: String = "",//基本存款开户许可证
    var account_authorization_url: String = "",//账户授权书
    var bank_auth_type: String = "",//验证类型
    var bank_account_name: String = "",//银行户名
    var bank_account_no: String = "",//银行账号
    var id_card_no: String = "",//开卡身份证号码
    var phone_no: String = "",//验证手机号
    var bank_channel_no: String = "",//银行编号
    var open_bank_name: String = ""//支行名称
) : Parcelable
