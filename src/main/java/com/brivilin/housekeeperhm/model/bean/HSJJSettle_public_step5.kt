package com.brivilin.housekeeperhm.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// 对公结算、个人结算
@Parcelize
data class HSJJSettle_public_step5(
    var pageSaved: String = "",  //是否保存了的标志
    var bank_account_type: String = "PUBLIC_ACCOUNT", //"PUBLIC_ACCOUNT"对公  "PRIVATE_ACCOUNT"对私,
    var bank_account_name: String = "", //"银行-账户名",
    var bank_account_no: String = "", //"银行-账号",
    var bank_channel_no: String = "", //"银行-联行账号",
    var open_bank_name: String = "", //"银行-账号开户行-名称",
    var opp_account_picture_link: String = "",
) : Parcelable
