/*
 * Holds bank card image and account details as mutable strings that default to empty, and is
 * Parcelable so it can travel in an Intent or Bundle.
 */
package com.brivilin.housekeeperhm.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The generated parcel code covers only constructor properties.
 */
@Parcelize
data class BankCardInfo(
    var pageSaved: String = "",

    var bankCardFrontImgUrl: String = "",
    var bankCardBackImgUrl: String = "",
    var bank_auth_type: String = "",
    var bank_account_name: String = "",
    var bank_account_no: String = "",
    var bank_account_id_card_no: String = "",
    var bank_account_phone: String = "",
    var bank_channel_no: String = "",
    var open_bank_name: String = "",
): Parcelable
