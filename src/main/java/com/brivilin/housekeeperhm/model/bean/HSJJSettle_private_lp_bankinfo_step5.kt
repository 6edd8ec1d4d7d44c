package com.brivilin.housekeeperhm.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/*个人户结算，第5步，银行信息表
* pageSaved 页面保存情况
* base_deposit_open_account_permit_url 开户许可证
* account_authorization_url 账户授权书
* bank_auth_type 账户授权类型
* bank_account_name 银行账户名称
* bank_account_no 银行账号
* id_card_no 身份证号码
* phone_no 手机号
* bank_channel_no 支行联行号
* open_bank_name 开户银行名称*/
@Parcelize
data class HSJJSettle_private_lp_bankinfo_step5(
    var pageSaved:String="",
    var bank_card_front_url:String="",
    var bank_card_bank_url:String="",
    var base_deposit_open_account_permit_url:String="",
    var account_authorization_url:String="",
    var bank_auth_type:String="",
    var bank_account_name:String="",
    var bank_account_no:String="",
    var id_card_no:String="",
    var phone_no:String="",
    var bank_channel_no:String="",
    var open_bank_name:String="",
):Parcelable
