/*
 * Groups string constants whose values equal their own names, for use as keys. The class holds no
 * state and is reached only through its companion.
 */
package com.brivilin.housekeeperhm.model.bean

class BankAccountSave {
    companion object {
        const val bank_account_id_card_no = "bank_account_id_card_no"//开户人身份证号
        const val bank_account_name = "bank_account_name"//开户人姓名
        const val bank_account_phone = "bank_account_phone"//开户人手机号码
        const val bank_account_type = "bank_account_type"//开户人证件类型
        const val bank_auth_type = "bank_auth_type"//银行认证授权方式
        const val bank_card_front = "bank_card_front"
        const val bank_card_back = "bank_card_back"
        const val bank_channel_no = "bank_channel_no"
        const val bank_card_no = "bank_card_no"
        const val account_license = "account_license"
        /**
         * This key and bank_auth_type are the only ones here with no matching camelCase property
         * in BankAccount; the other twelve map one to one.
         */
        const val legal_person_authorization = "legal_person_authorization"
        const val account_card_front = "account_card_front"
        const val account_card_back = "account_card_back"
        const val account_letter = "account_letter"
    }
}
