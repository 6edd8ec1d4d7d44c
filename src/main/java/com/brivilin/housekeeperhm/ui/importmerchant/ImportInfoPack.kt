/*
 * Turns a saved, multi-step merchant form (a SaveTempBean) into the nested parameter map for one
 * merchant import request. setImportInfoIndividualOrNoSave reads the individualType sub-object and
 * picks one of three bank-account layouts from the accountType string.
 * setImportInfoSmallBusinessSave reads the mb sub-object and has a single layout. Both return a
 * top-level map with the keys bank_account, merchant_info and store_info, each holding its own
 * ArrayMap. Both delegate the payment-method list to the private getPayWayInfo, which picks its
 * data source from SaveTempBean.type rather than from any argument. The class keeps no state, so
 * calls can come in any order and each returns fresh maps.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import android.util.ArrayMap

import com.alibaba.fastjson.JSON
import com.brivilin.housekeeperhm.ext.getMkvStrValue
import com.brivilin.housekeeperhm.model.bean.ContactsIdTermValidity
import com.brivilin.housekeeperhm.model.bean.SaveTempBean

/**
 * Has no fields; every result is built from the arguments plus the value that getMkvStrValue
 * returns for "JSON_KEY", so one instance can be reused for any number of imports.
 */
class ImportInfoPack {
    //商户信息打包
    fun setImportInfoIndividualOrNoSave(
        accountType: String,
        randomUUID: String,
        mkvObjectValue: SaveTempBean
    ): ArrayMap<String, Any> {

        // Every branch below reads only from this one sub-object of the saved form. accountType
        // decides which of its three step-5 bank sub-objects is used; the other two are ignored
        // even when they hold data.
        var individualType = mkvObjectValue.individualType

        // Receives the three section maps only at the end of the method. Until then it stays
        // empty, and nothing else is ever put into it.
        val jsonParams = ArrayMap<String, Any>()

        //对公  __公对私有法人  ___公对私无法人

        val jsonBankAccount = ArrayMap<String, Any>()//jsonParams-bank_account
        // The branch that runs fills these three maps, and they are attached to jsonParams after
        // the if/else chain. Keys that a branch skips are absent from the map, not present with an
        // empty value.
        val jsonMerchantInfo = ArrayMap<String, Any>()//jsonParams-merchant_info
        val jsonStoreInfo = ArrayMap<String, Any>()//jsonParams-store_info

        // The match is exact and case-sensitive. Only "public" and "private_lp" have their own
        // branches; any other value goes to the final else branch, which is the private account
        // without a legal person. That includes an empty string or a value such as "Public".
        if (accountType == "public") { // 公
            // In the public-account branch, bank fields come from settle_public_step5.
            // bank_account_type and bank_auth_type are fixed constants here, while the two private
            // branches read the auth type from the form.
            jsonBankAccount["account_license"] =
                individualType.settle_type_step4.settle_public_step5.opp_account_picture_link
            jsonBankAccount["bank_account_name"] =
                individualType.settle_type_step4.settle_public_step5.bank_account_name
            jsonBankAccount["bank_card_no"] =
                individualType.settle_type_step4.settle_public_step5.bank_account_no
            jsonBankAccount["bank_account_type"] = "PUBLIC_ACCOUNT"//当前写固定值
            jsonBankAccount["bank_channel_no"] =
                individualType.settle_type_step4.settle_public_step5.bank_channel_no
            jsonBankAccount["bank_auth_type"] = "REMIT_SMALL_AMOUNT"//当前写固定值

            // merchant_info draws on three form steps: licence data from lincese_step1, identity
            // data from identity_step2, and shop and location data from merchant_step3.
            jsonMerchantInfo["address"] = individualType.merchant_step3.address
            jsonMerchantInfo["area_code"] = individualType.merchant_step3.area_code
            jsonMerchantInfo["business_license_type"] =
                individualType.lincese_step1.businessLicenseType
            jsonMerchantInfo["city_code"] = individualType.merchant_step3.city_code
            jsonMerchantInfo["province_code"] = individualType.merchant_step3.province_code
                jsonMerchantInfo["company_prove_img_url"] =
                    individualType.merchant_step3.company_prove_img_url
                jsonMerchantInfo["ic_net_screen_shot_url"] =
                    individualType.merchant_step3.ic_net_screen_shot_url
            jsonMerchantInfo["contact_person_id_card_no"] =
                individualType.identity_step2.contacts_person_cerNum
            jsonMerchantInfo["contact_person_name"] =
                individualType.identity_step2.contacts_person_name
            jsonMerchantInfo["contact_person_phone"] =
                individualType.identity_step2.contacts_person_phone
            jsonMerchantInfo["contact_person_type"] =
                individualType.identity_step2.contacts_person_type
            // The contact's country and sex are filled from the legal-person fields
            // legal_person_country and legal_person_sex, not from any contact-specific field. All
            // three branches of this method do the same.
            jsonMerchantInfo["contact_person_country"] =
                individualType.identity_step2.legal_person_country
            jsonMerchantInfo["contact_person_sex"] =
                individualType.identity_step2.legal_person_sex
            jsonMerchantInfo["email"] = individualType.merchant_step3.email
            jsonMerchantInfo["enterprise_nature"] =
                individualType.lincese_step1.enterprise_nature
            jsonMerchantInfo["id_card_back_img_url"] =
                individualType.identity_step2.legal_person_idBackPic
            jsonMerchantInfo["id_card_front_img_url"] =
                individualType.identity_step2.legal_person_idFrortPic
            jsonMerchantInfo["legal_person_card_date"] =
                individualType.identity_step2.legal_person_card_date
            jsonMerchantInfo["legal_person_card_no"] =
                individualType.identity_step2.legal_person_cer_number
            jsonMerchantInfo["legal_person_card_type"] =
                individualType.identity_step2.legal_person_certificate_type
            jsonMerchantInfo["legal_person_name"] =
                individualType.identity_step2.legal_person_name

            // card_address is added only when the certificate type is exactly "IDCard". For any
            // other type the key is left out of the request altogether.
            if (individualType.identity_step2.legal_person_certificate_type == "IDCard") {//证件类型为身份证时才传
                jsonMerchantInfo["card_address"] = individualType.identity_step2.card_address
            }

            // These four optional identity fields follow one rule: an empty string means the key
            // is not sent at all, so the receiving side never gets a blank value for them.
            if (individualType.identity_step2.contact_person_card_no_front_img_url.isNotEmpty()) {
                jsonMerchantInfo["contact_person_card_no_front_img_url"] =
                    individualType.identity_step2.contact_person_card_no_front_img_url
            }
            if (individualType.identity_step2.contact_person_card_no_back_img_url.isNotEmpty()) {
                jsonMerchantInfo["contact_person_card_no_back_img_url"] =
                    individualType.identity_step2.contact_person_card_no_back_img_url
            }
            if (individualType.identity_step2.contact_person_card_date.isNotEmpty()) {
                jsonMerchantInfo["contact_person_card_date"] =
                    individualType.identity_step2.contact_person_card_date
            }

            if (individualType.identity_step2.wechat_auth_letter_img_url.isNotEmpty()) {
                jsonMerchantInfo["wechat_auth_letter_img_url"] =
                    individualType.identity_step2.wechat_auth_letter_img_url
            }

            // Licence start and end dates and the validity type are copied unchanged; no format
            // check or ordering check between start and end happens here.
            jsonMerchantInfo["license_end_date"] =
                individualType.lincese_step1.license_end_date
            jsonMerchantInfo["license_start_date"] =
                individualType.lincese_step1.license_start_date
            jsonMerchantInfo["license_validity_type"] =
                individualType.lincese_step1.validityCerType

            // Only the exact text "S+0" maps to "S0". Every other value becomes "T1", including an
            // empty string or "s+0". For example, "T+1" gives "T1".
            if (individualType.settle_type_step4.settle_payWayInfoList_step7.liquidation_mode == "S+0") {
                jsonMerchantInfo["liquidation_mode"] = "S0"
            } else {
                jsonMerchantInfo["liquidation_mode"] = "T1"
            }
            jsonMerchantInfo["merchant_category_code"] =
                individualType.merchant_step3.categoryCode
            jsonMerchantInfo["merchant_full_name"] =
                individualType.lincese_step1.businessLicenseName
            jsonMerchantInfo["merchant_short_name"] =
                individualType.merchant_step3.merchant_short_name
            jsonMerchantInfo["merchant_type"] = "GENERAL_MERCHANT"//当前写固定值

            // fastjson turns the image list into a string, so other_supply_imgs holds JSON text
            // rather than a nested array. A two-item list ["a","b"] is sent as the string
            // ["a","b"], and an empty list is sent as "[]".
            jsonMerchantInfo["other_supply_imgs"] =
                JSON.toJSONString(individualType.merchant_step3.otherImageUrl)

            // The value is a JSON string, not a list. getPayWayInfo reads individualType only when
            // mkvObjectValue.type is not "MB", so a bean whose type is "MB" would get the
            // small-business pay ways here.
            jsonMerchantInfo["pay_way_info"] = getPayWayInfo(mkvObjectValue)


            // App name and URL are sent only when they are non-empty, which is the same
            // omit-if-empty rule used for the identity fields above.
            if (individualType.settle_type_step4.settle_payWayInfoList_step7.appName.isNotEmpty()) {
                jsonMerchantInfo["app_name"] =
                    individualType.settle_type_step4.settle_payWayInfoList_step7.appName
            }

            if (individualType.settle_type_step4.settle_payWayInfoList_step7.appUrl.isNotEmpty()) {
                jsonMerchantInfo["app_url"] =
                    individualType.settle_type_step4.settle_payWayInfoList_step7.appUrl
            }

            // The product code comes from the step-6 product config, while the payment details
            // come from step 7.
            jsonMerchantInfo["product_code"] =
                individualType.settle_type_step4.settle_payProductConfig_step6.productCode
            jsonMerchantInfo["register_address"] =
                individualType.lincese_step1.businessLicenseAddress
            jsonMerchantInfo["service_tel"] = individualType.merchant_step3.service_tel
            jsonMerchantInfo["social_credit_code"] =
                individualType.lincese_step1.businessLicenseNumbers
            jsonMerchantInfo["social_credit_code_img_url"] =
                individualType.lincese_step1.shopLicensePicLink

            // 本次生成的商户导入id
            jsonMerchantInfo["external_id"] = randomUUID
            // The boolean leshua flag is sent as a number, 1 for true and 0 for false.
            jsonMerchantInfo["channel_comp"] =
                if (mkvObjectValue.leshua) 1 else 0
            // This value is read from storage on every call, not cached, so a change to the stored
            // JSON_KEY shows up in the next map that is built.
            jsonMerchantInfo["json_key"] = getMkvStrValue("JSON_KEY")
            jsonMerchantInfo["longitude"] = individualType.merchant_step3.longitude // 经度
            jsonMerchantInfo["latitude"] = individualType.merchant_step3.latitude // 纬度
            // service_mode is read from unionPosConfigInfo whether or not a UNION_POS pay way is
            // selected. When none is selected, whatever that object holds is still sent.
            jsonMerchantInfo["service_mode"] =
                individualType.settle_type_step4.settle_payWayInfoList_step7.unionPosConfigInfo.service_mode // 落地模式
            // The two agreement picture lists are serialized to JSON strings the same way as
            // other_supply_imgs.
            jsonMerchantInfo["agreement_pic"] =
                JSON.toJSONString(individualType.settle_type_step4.settle_payWayInfoList_step7.agreement_pics) // 活动协议图片列表
            jsonMerchantInfo["s0_pic"] =
                JSON.toJSONString(individualType.settle_type_step4.settle_payWayInfoList_step7.s0agreement_pics) // S+0活动协议图片列表

            // 商户档案/门店信息
            jsonStoreInfo["address"] = individualType.merchant_step3.address
            // store_info reuses merchant_step3 data. store_name is the merchant short name, and
            // both store_phone and store_tel carry the same service_tel.
            jsonStoreInfo["area_code"] = individualType.merchant_step3.area_code
            jsonStoreInfo["city_code"] = individualType.merchant_step3.city_code
            jsonStoreInfo["province_code"] = individualType.merchant_step3.province_code
            jsonStoreInfo["store_door_photo"] = individualType.merchant_step3.store_door_photo
            jsonStoreInfo["store_location_photo"] =
                individualType.merchant_step3.store_location_photo
            jsonStoreInfo["store_logo"] = individualType.merchant_step3.store_logo
            jsonStoreInfo["store_name"] = individualType.merchant_step3.merchant_short_name
            jsonStoreInfo["store_phone"] = individualType.merchant_step3.service_tel
            jsonStoreInfo["store_tel"] = individualType.merchant_step3.service_tel

        } else if (accountType == "private_lp") {//私（法⼈账⼾）
            // In the private account with a legal person, data comes from
            // settle_private_lp_bankinfo_step5. account_authorization_url fills both
            // account_letter here and legal_person_authorization further down.
            jsonBankAccount["account_letter"] =
                individualType.settle_type_step4.settle_private_lp_bankinfo_step5.account_authorization_url
            jsonBankAccount["account_license"] =
                individualType.settle_type_step4.settle_private_lp_bankinfo_step5.base_deposit_open_account_permit_url
            jsonBankAccount["bank_card_back"] =
                individualType.settle_type_step4.settle_private_lp_bankinfo_step5.bank_card_bank_url
            jsonBankAccount["bank_card_front"] =
                individualType.settle_type_step4.settle_private_lp_bankinfo_step5.bank_card_front_url
            // Unlike the public branch, the auth type comes from the form, and the next check uses
            // it to decide which extra fields go out.
            jsonBankAccount["bank_auth_type"] =
                individualType.settle_type_step4.settle_private_lp_bankinfo_step5.bank_auth_type
            jsonBankAccount["bank_account_name"] =
                individualType.settle_type_step4.settle_private_lp_bankinfo_step5.bank_account_name
            jsonBankAccount["bank_card_no"] =
                individualType.settle_type_step4.settle_private_lp_bankinfo_step5.bank_account_no
            // With REAL_NAME_AUTH, the holder's ID number and phone are added, and bank_channel_no
            // is sent only if non-empty. With any other auth type, bank_channel_no is always sent,
            // even as "". For example, REAL_NAME_AUTH with an empty channel number omits the key,
            // while REMIT_SMALL_AMOUNT with an empty one sends "".
            if (individualType.settle_type_step4.settle_private_lp_bankinfo_step5.bank_auth_type == "REAL_NAME_AUTH") {
                jsonBankAccount["bank_account_id_card_no"] =
                    individualType.settle_type_step4.settle_private_lp_bankinfo_step5.id_card_no
                jsonBankAccount["bank_account_phone"] =
                    individualType.settle_type_step4.settle_private_lp_bankinfo_step5.phone_no
                if (individualType.settle_type_step4.settle_private_lp_bankinfo_step5.bank_channel_no.isNotEmpty()) {
                    jsonBankAccount["bank_channel_no"] =
                        individualType.settle_type_step4.settle_private_lp_bankinfo_step5.bank_channel_no
                }
            } else {
                jsonBankAccount["bank_channel_no"] =
                    individualType.settle_type_step4.settle_private_lp_bankinfo_step5.bank_channel_no
            }
            // Both private branches send the same fixed account type; only the public branch uses
            // PUBLIC_ACCOUNT.
            jsonBankAccount["bank_account_type"] = "PRIVATE_DEBIT_ACCOUNT"//当前写固定值
            jsonBankAccount["legal_person_authorization"] =
                individualType.settle_type_step4.settle_private_lp_bankinfo_step5.account_authorization_url

            // The merchant_info keys here match the public branch. province_code is set further
            // down, but an ArrayMap orders its entries by key hash, so the order of the puts does
            // not change the resulting map.
            jsonMerchantInfo["address"] = individualType.merchant_step3.address
            jsonMerchantInfo["area_code"] = individualType.merchant_step3.area_code
            jsonMerchantInfo["business_license_type"] =
                individualType.lincese_step1.businessLicenseType
            jsonMerchantInfo["city_code"] = individualType.merchant_step3.city_code

            jsonMerchantInfo["company_prove_img_url"] =
                individualType.merchant_step3.company_prove_img_url
            jsonMerchantInfo["ic_net_screen_shot_url"] =
                individualType.merchant_step3.ic_net_screen_shot_url
            jsonMerchantInfo["contact_person_id_card_no"] =
                individualType.identity_step2.contacts_person_cerNum
            jsonMerchantInfo["contact_person_name"] =
                individualType.identity_step2.contacts_person_name
            jsonMerchantInfo["contact_person_phone"] =
                individualType.identity_step2.contacts_person_phone
            jsonMerchantInfo["contact_person_type"] =
                individualType.identity_step2.contacts_person_type
            jsonMerchantInfo["contact_person_country"] =
                individualType.identity_step2.legal_person_country
            jsonMerchantInfo["contact_person_sex"] =
                individualType.identity_step2.legal_person_sex
            jsonMerchantInfo["email"] = individualType.merchant_step3.email
            jsonMerchantInfo["enterprise_nature"] =
                individualType.lincese_step1.enterprise_nature
            jsonMerchantInfo["id_card_back_img_url"] =
                individualType.identity_step2.legal_person_idBackPic
            jsonMerchantInfo["id_card_front_img_url"] =
                individualType.identity_step2.legal_person_idFrortPic

            // 证件有效期
            jsonMerchantInfo["legal_person_card_date"] =
                individualType.identity_step2.legal_person_card_date
            // 证件号码
            jsonMerchantInfo["legal_person_card_no"] =
                individualType.identity_step2.legal_person_cer_number
            // 证件类型
            jsonMerchantInfo["legal_person_card_type"] =
                individualType.identity_step2.legal_person_certificate_type
            // 法人姓名
            jsonMerchantInfo["legal_person_name"] =
                individualType.identity_step2.legal_person_name

            // Same rule as in the public branch: the ID-card address is sent only for the exact
            // certificate type "IDCard".
            if (individualType.identity_step2.legal_person_certificate_type == "IDCard") {//证件类型为身份证时才传
                jsonMerchantInfo["card_address"] = individualType.identity_step2.card_address
            }

            // Empty optional contact and authorization fields are left out rather than sent blank,
            // as in the public branch.
            if (individualType.identity_step2.contact_person_card_no_front_img_url.isNotEmpty()) {
                jsonMerchantInfo["contact_person_card_no_front_img_url"] =
                    individualType.identity_step2.contact_person_card_no_front_img_url
            }
            if (individualType.identity_step2.contact_person_card_no_back_img_url.isNotEmpty()) {
                jsonMerchantInfo["contact_person_card_no_back_img_url"] =
                    individualType.identity_step2.contact_person_card_no_back_img_url
            }
            if (individualType.identity_step2.contact_person_card_date.isNotEmpty()) {
                jsonMerchantInfo["contact_person_card_date"] =
                    individualType.identity_step2.contact_person_card_date
            }

            if (individualType.identity_step2.wechat_auth_letter_img_url.isNotEmpty()) {
                jsonMerchantInfo["wechat_auth_letter_img_url"] =
                    individualType.identity_step2.wechat_auth_letter_img_url
            }

            jsonMerchantInfo["license_end_date"] =
                individualType.lincese_step1.license_end_date
            jsonMerchantInfo["license_start_date"] =
                individualType.lincese_step1.license_start_date
            jsonMerchantInfo["license_validity_type"] =
                individualType.lincese_step1.validityCerType
            // Same mapping as the public branch: exactly "S+0" gives "S0", and anything else gives
            // "T1".
            if (individualType.settle_type_step4.settle_payWayInfoList_step7.liquidation_mode == "S+0") {
                jsonMerchantInfo["liquidation_mode"] = "S0"
            } else {
                jsonMerchantInfo["liquidation_mode"] = "T1"
            }

            jsonMerchantInfo["merchant_category_code"] =
                individualType.merchant_step3.categoryCode
            jsonMerchantInfo["merchant_full_name"] =
                individualType.lincese_step1.businessLicenseName
            jsonMerchantInfo["merchant_short_name"] =
                individualType.merchant_step3.merchant_short_name
            jsonMerchantInfo["merchant_type"] = "GENERAL_MERCHANT"//当前写固定值
            jsonMerchantInfo["other_supply_imgs"] =
                JSON.toJSONString(individualType.merchant_step3.otherImageUrl)
            // This is the same pay_way_info JSON string the public branch produces, chosen by
            // mkvObjectValue.type and not by accountType.
            jsonMerchantInfo["pay_way_info"] = getPayWayInfo(mkvObjectValue)
            if (individualType.settle_type_step4.settle_payWayInfoList_step7.appName.isNotEmpty()) {
                jsonMerchantInfo["app_name"] =
                    individualType.settle_type_step4.settle_payWayInfoList_step7.appName
            }
            if (individualType.settle_type_step4.settle_payWayInfoList_step7.appUrl.isNotEmpty()) {
                jsonMerchantInfo["app_url"] =
                    individualType.settle_type_step4.settle_payWayInfoList_step7.appUrl
            }
            jsonMerchantInfo["product_code"] =
                individualType.settle_type_step4.settle_payProductConfig_step6.productCode
            jsonMerchantInfo["province_code"] = individualType.merchant_step3.province_code
            jsonMerchantInfo["register_address"] =
                individualType.lincese_step1.businessLicenseAddress
            jsonMerchantInfo["service_tel"] = individualType.merchant_step3.service_tel
            jsonMerchantInfo["social_credit_code"] =
                individualType.lincese_step1.businessLicenseNumbers
            jsonMerchantInfo["social_credit_code_img_url"] =
                individualType.lincese_step1.shopLicensePicLink
            // The caller-supplied ID for this import attempt; this method does not generate or
            // check it, so passing the same value twice yields two requests with the same
            // external_id.
            jsonMerchantInfo["external_id"] = randomUUID//本次生成的商户导入id
            jsonMerchantInfo["channel_comp"] = if (mkvObjectValue.leshua) 1 else 0
            jsonMerchantInfo["json_key"] = getMkvStrValue("JSON_KEY")
            jsonMerchantInfo["longitude"] = individualType.merchant_step3.longitude // 经度
            jsonMerchantInfo["latitude"] = individualType.merchant_step3.latitude // 纬度
            jsonMerchantInfo["service_mode"] =
                individualType.settle_type_step4.settle_payWayInfoList_step7.unionPosConfigInfo.service_mode // 落地模式
            jsonMerchantInfo["agreement_pic"] =
                JSON.toJSONString(individualType.settle_type_step4.settle_payWayInfoList_step7.agreement_pics) // 活动协议图片列表
            jsonMerchantInfo["s0_pic"] =
                JSON.toJSONString(individualType.settle_type_step4.settle_payWayInfoList_step7.s0agreement_pics) // S+0活动协议图片列表

            // Store data is identical to the public branch and draws only on merchant_step3, not
            // on the bank sub-object.
            jsonStoreInfo["address"] = individualType.merchant_step3.address
            jsonStoreInfo["area_code"] = individualType.merchant_step3.area_code
            jsonStoreInfo["city_code"] = individualType.merchant_step3.city_code
            jsonStoreInfo["province_code"] = individualType.merchant_step3.province_code
            jsonStoreInfo["store_door_photo"] = individualType.merchant_step3.store_door_photo
            jsonStoreInfo["store_location_photo"] =
                individualType.merchant_step3.store_location_photo
            jsonStoreInfo["store_logo"] = individualType.merchant_step3.store_logo
            jsonStoreInfo["store_name"] = individualType.merchant_step3.merchant_short_name
            jsonStoreInfo["store_phone"] = individualType.merchant_step3.service_tel
            jsonStoreInfo["store_tel"] = individualType.merchant_step3.service_tel
        } else { // 私（无法⼈账⼾
            // In the private account without a legal person, data comes from
            // settle_private_nolp_bankaccinfo_step5. This is the only branch that also sends
            // account_card_back and account_card_front.
            jsonBankAccount["account_card_back"] =
                individualType.settle_type_step4.settle_private_nolp_bankaccinfo_step5.account_card_back
            jsonBankAccount["account_card_front"] =
                individualType.settle_type_step4.settle_private_nolp_bankaccinfo_step5.account_card_front
            jsonBankAccount["account_letter"] =
                individualType.settle_type_step4.settle_private_nolp_bankaccinfo_step5.account_authorization_url
            jsonBankAccount["account_license"] =
                individualType.settle_type_step4.settle_private_nolp_bankaccinfo_step5.base_deposit_open_account_permit_url
            jsonBankAccount["bank_card_back"] =
                individualType.settle_type_step4.settle_private_nolp_bankaccinfo_step5.bank_card_bank_url
            jsonBankAccount["bank_card_front"] =
                individualType.settle_type_step4.settle_private_nolp_bankaccinfo_step5.bank_card_front_url
            jsonBankAccount["bank_auth_type"] =
                individualType.settle_type_step4.settle_private_nolp_bankaccinfo_step5.bank_auth_type
            jsonBankAccount["bank_account_name"] =
                individualType.settle_type_step4.settle_private_nolp_bankaccinfo_step5.bank_account_name
            jsonBankAccount["bank_card_no"] =
                individualType.settle_type_step4.settle_private_nolp_bankaccinfo_step5.bank_account_no
            // Same auth rule as the legal-person branch: REAL_NAME_AUTH adds the ID number and
            // phone and sends the channel number only when it is non-empty. Other auth types
            // always send the channel number.
            if (individualType.settle_type_step4.settle_private_nolp_bankaccinfo_step5.bank_auth_type == "REAL_NAME_AUTH") {
                jsonBankAccount["bank_account_id_card_no"] =
                    individualType.settle_type_step4.settle_private_nolp_bankaccinfo_step5.id_card_no
                jsonBankAccount["bank_account_phone"] =
                    individualType.settle_type_step4.settle_private_nolp_bankaccinfo_step5.phone_no
                if (individualType.settle_type_step4.settle_private_nolp_bankaccinfo_step5.bank_channel_no.isNotEmpty()) {
                    jsonBankAccount["bank_channel_no"] =
                        individualType.settle_type_step4.settle_private_nolp_bankaccinfo_step5.bank_channel_no
                }
            } else {
                jsonBankAccount["bank_channel_no"] =
                    individualType.settle_type_step4.settle_private_nolp_bankaccinfo_step5.bank_channel_no
            }
            // The fixed account type is the same as in the private legal-person branch.
            // legal_person_authorization again reuses account_authorization_url.
            jsonBankAccount["bank_account_type"] = "PRIVATE_DEBIT_ACCOUNT"//当前写固定值
            jsonBankAccount["legal_person_authorization"] =
                individualType.settle_type_step4.settle_private_nolp_bankaccinfo_step5.account_authorization_url


            // From here on, merchant_info is filled with the same keys and sources as the other
            // two branches; only the bank_account section differs between them.
            jsonMerchantInfo["address"] = individualType.merchant_step3.address
            jsonMerchantInfo["area_code"] = individualType.merchant_step3.area_code
            jsonMerchantInfo["business_license_type"] =
                individualType.lincese_step1.businessLicenseType
            jsonMerchantInfo["city_code"] = individualType.merchant_step3.city_code

            jsonMerchantInfo["company_prove_img_url"] =
                individualType.merchant_step3.company_prove_img_url
            jsonMerchantInfo["ic_net_screen_shot_url"] =
                individualType.merchant_step3.ic_net_screen_shot_url

            jsonMerchantInfo["contact_person_id_card_no"] =
                individualType.identity_step2.contacts_person_cerNum
            jsonMerchantInfo["contact_person_name"] =
                individualType.identity_step2.contacts_person_name
            jsonMerchantInfo["contact_person_phone"] =
                individualType.identity_step2.contacts_person_phone
            jsonMerchantInfo["contact_person_type"] =
                individualType.identity_step2.contacts_person_type
            jsonMerchantInfo["contact_person_country"] =
                individualType.identity_step2.legal_person_country
            jsonMerchantInfo["contact_person_sex"] =
                individualType.identity_step2.legal_person_sex
            jsonMerchantInfo["email"] = individualType.merchant_step3.email
            jsonMerchantInfo["enterprise_nature"] =
                individualType.lincese_step1.enterprise_nature
            jsonMerchantInfo["id_card_back_img_url"] =
                individualType.identity_step2.legal_person_idBackPic
            jsonMerchantInfo["id_card_front_img_url"] =
                individualType.identity_step2.legal_person_idFrortPic


            // 证件有效期
            jsonMerchantInfo["legal_person_card_date"] =
                individualType.identity_step2.legal_person_card_date
            // 证件号码
            jsonMerchantInfo["legal_person_card_no"] =
                individualType.identity_step2.legal_person_cer_number
            // 证件类型
            jsonMerchantInfo["legal_person_card_type"] =
                individualType.identity_step2.legal_person_certificate_type
            // 法人姓名
            jsonMerchantInfo["legal_person_name"] =
                individualType.identity_step2.legal_person_name

            // The ID-card address is included only when the certificate type is exactly "IDCard".
            if (individualType.identity_step2.legal_person_certificate_type == "IDCard") {//证件类型为身份证时才传
                jsonMerchantInfo["card_address"] = individualType.identity_step2.card_address
            }

            if (individualType.identity_step2.contact_person_card_no_front_img_url.isNotEmpty()) {
                jsonMerchantInfo["contact_person_card_no_front_img_url"] =
                    individualType.identity_step2.contact_person_card_no_front_img_url
            }
            if (individualType.identity_step2.contact_person_card_no_back_img_url.isNotEmpty()) {
                jsonMerchantInfo["contact_person_card_no_back_img_url"] =
                    individualType.identity_step2.contact_person_card_no_back_img_url
            }
            if (individualType.identity_step2.contact_person_card_date.isNotEmpty()) {
                jsonMerchantInfo["contact_person_card_date"] =
                    individualType.identity_step2.contact_person_card_date
            }

            if (individualType.identity_step2.wechat_auth_letter_img_url.isNotEmpty()) {
                jsonMerchantInfo["wechat_auth_letter_img_url"] =
                    individualType.identity_step2.wechat_auth_letter_img_url
            }

            jsonMerchantInfo["license_end_date"] =
                individualType.lincese_step1.license_end_date
            jsonMerchantInfo["license_start_date"] =
                individualType.lincese_step1.license_start_date
            jsonMerchantInfo["license_validity_type"] =
                individualType.lincese_step1.validityCerType
            // Only the exact text "S+0" maps to "S0"; any other value, empty included, falls back
            // to "T1".
            if (individualType.settle_type_step4.settle_payWayInfoList_step7.liquidation_mode == "S+0") {
                jsonMerchantInfo["liquidation_mode"] = "S0"
            } else {
                jsonMerchantInfo["liquidation_mode"] = "T1"
            }




            jsonMerchantInfo["merchant_category_code"] =
                individualType.merchant_step3.categoryCode
            jsonMerchantInfo["merchant_full_name"] =
                individualType.lincese_step1.businessLicenseName

            jsonMerchantInfo["merchant_short_name"] =
                individualType.merchant_step3.merchant_short_name
            jsonMerchantInfo["merchant_type"] = "GENERAL_MERCHANT"//当前写固定值

            jsonMerchantInfo["other_supply_imgs"] =
                JSON.toJSONString(individualType.merchant_step3.otherImageUrl)

            // The pay-way list is shared logic; its source sub-object depends on
            // mkvObjectValue.type being "MB" or not.
            jsonMerchantInfo["pay_way_info"] = getPayWayInfo(mkvObjectValue)
            if (individualType.settle_type_step4.settle_payWayInfoList_step7.appName.isNotEmpty()) {
                jsonMerchantInfo["app_name"] =
                    individualType.settle_type_step4.settle_payWayInfoList_step7.appName
            }
            if (individualType.settle_type_step4.settle_payWayInfoList_step7.appUrl.isNotEmpty()) {
                jsonMerchantInfo["app_url"] =
                    individualType.settle_type_step4.settle_payWayInfoList_step7.appUrl
            }

            jsonMerchantInfo["product_code"] =
                individualType.settle_type_step4.settle_payProductConfig_step6.productCode
            jsonMerchantInfo["province_code"] = individualType.merchant_step3.province_code
            jsonMerchantInfo["register_address"] =
                individualType.lincese_step1.businessLicenseAddress
            jsonMerchantInfo["service_tel"] = individualType.merchant_step3.service_tel
            jsonMerchantInfo["social_credit_code"] =
                individualType.lincese_step1.businessLicenseNumbers
            jsonMerchantInfo["social_credit_code_img_url"] =
                individualType.lincese_step1.shopLicensePicLink

            // Supplied by the caller for this import. channel_comp and json_key follow the same
            // rules as in the public branch.
            jsonMerchantInfo["external_id"] = randomUUID//本次生成的商户导入id
            jsonMerchantInfo["channel_comp"] =
                if (mkvObjectValue.leshua) 1 else 0
            jsonMerchantInfo["json_key"] = getMkvStrValue("JSON_KEY")
            jsonMerchantInfo["longitude"] = individualType.merchant_step3.longitude // 经度
            jsonMerchantInfo["latitude"] = individualType.merchant_step3.latitude // 纬度
            jsonMerchantInfo["service_mode"] =
                individualType.settle_type_step4.settle_payWayInfoList_step7.unionPosConfigInfo.service_mode // 落地模式
            jsonMerchantInfo["agreement_pic"] =
                JSON.toJSONString(individualType.settle_type_step4.settle_payWayInfoList_step7.agreement_pics) // 活动协议图片列表
            jsonMerchantInfo["s0_pic"] =
                JSON.toJSONString(individualType.settle_type_step4.settle_payWayInfoList_step7.s0agreement_pics) // S+0活动协议图片列表

            // Store info here is identical to the other two branches. Whichever branch ran, the
            // three maps are attached next.
            jsonStoreInfo["address"] = individualType.merchant_step3.address
            jsonStoreInfo["area_code"] = individualType.merchant_step3.area_code
            jsonStoreInfo["city_code"] = individualType.merchant_step3.city_code
            jsonStoreInfo["province_code"] = individualType.merchant_step3.province_code
            jsonStoreInfo["store_door_photo"] = individualType.merchant_step3.store_door_photo
            jsonStoreInfo["store_location_photo"] =
                individualType.merchant_step3.store_location_photo
            jsonStoreInfo["store_logo"] = individualType.merchant_step3.store_logo
            jsonStoreInfo["store_name"] = individualType.merchant_step3.merchant_short_name
            jsonStoreInfo["store_phone"] = individualType.merchant_step3.service_tel
            jsonStoreInfo["store_tel"] = individualType.merchant_step3.service_tel

        }

        // Exactly three keys are set. The nested maps go in by reference, so changing them after
        // this point also changes the returned structure.
        jsonParams["bank_account"] = jsonBankAccount
        jsonParams["merchant_info"] = jsonMerchantInfo
        jsonParams["store_info"] = jsonStoreInfo

        return jsonParams
    }

    /**
     * Builds the same three-section shape for a small-business merchant from mkvObjectValue.mb.
     * There is no account-type choice here: the bank account is always a private debit account,
     * and contact, store and licence data come from different steps than in the individual
     * builder.
     */
    fun setImportInfoSmallBusinessSave(
        randomUUID: String,
        mkvObjectValue: SaveTempBean
    ): ArrayMap<String, Any> {
        // Here individualType is the small-business sub-object, whose type has different step
        // fields (identityInfo_step1, merchantInfo_step2, bankCard_step3 and so on) from the
        // variable with the same name in the method above.
        val individualType = mkvObjectValue.mb

        val jsonParams = ArrayMap<String, Any>()

        val jsonBankAccount = ArrayMap<String, Any>()//jsonParams-bank_account
        val jsonMerchantInfo = ArrayMap<String, Any>()//jsonParams-merchant_info
        val jsonStoreInfo = ArrayMap<String, Any>()//jsonParams-store_info

        //jsonBankAccount--------
        jsonBankAccount["bank_account_name"] =
            individualType.bankCard_step3.bank_account_name
        // Card number, holder name and both card images are always sent, with no emptiness check,
        // unlike the optional fields further down.
        jsonBankAccount["bank_card_no"] = individualType.bankCard_step3.bank_account_no
        jsonBankAccount["bank_card_back"] = individualType.bankCard_step3.bankCardBackImgUrl
        jsonBankAccount["bank_card_front"] = individualType.bankCard_step3.bankCardFrontImgUrl

        // REAL_NAME_AUTH adds the holder's ID number and phone and sends bank_channel_no only when
        // it is non-empty. Any other auth type always sends bank_channel_no, even as "".
        if (individualType.bankCard_step3.bank_auth_type == "REAL_NAME_AUTH") {
            jsonBankAccount["bank_account_id_card_no"] =
                individualType.bankCard_step3.bank_account_id_card_no
            jsonBankAccount["bank_account_phone"] =
                individualType.bankCard_step3.bank_account_phone
            if (individualType.bankCard_step3.bank_channel_no.isNotEmpty()) {
                jsonBankAccount["bank_channel_no"] =
                    individualType.bankCard_step3.bank_channel_no
            }
        } else {
            jsonBankAccount["bank_channel_no"] =
                individualType.bankCard_step3.bank_channel_no
        }
        jsonBankAccount["bank_account_type"] = "PRIVATE_DEBIT_ACCOUNT"
        // The auth type is added after the branch; ArrayMap ordering by key hash means this
        // placement has no effect on the map.
        jsonBankAccount["bank_auth_type"] = individualType.bankCard_step3.bank_auth_type

        //jsonMerchantInfo --------
        jsonMerchantInfo["merchant_type"] = "PERSONAL_MERCHANT"// 商户类型
        // These values go through toString() for merchant_info, whereas store_info below stores
        // province, city and area codes as they are. If any of them is nullable and null,
        // toString() yields the text "null" instead of leaving the key out.
        jsonMerchantInfo["micro_biz_type"] =
            individualType.merchantInfo_step2.categoryOfSmallBusiness.toString() // 小微商户类型
        jsonMerchantInfo["merchant_short_name"] = individualType.merchantInfo_step2.storeName.toString() // 商户简称
        jsonMerchantInfo["province_code"] = individualType.merchantInfo_step2.provinceId.toString() // 省份code
        jsonMerchantInfo["city_code"] = individualType.merchantInfo_step2.cityId.toString()// 城市code
        jsonMerchantInfo["area_code"] = individualType.merchantInfo_step2.areaId.toString()// 区县code
        jsonMerchantInfo["address"] = individualType.merchantInfo_step2.detailsAddress // 详细地址
        jsonMerchantInfo["contact_person_name"] =
            individualType.identityInfo_step1.name // 联系人姓名
        // The contact type is fixed to the controller for every small-business import; the form
        // has no choice for it.
        jsonMerchantInfo["contact_person_type"] = "CONTROLLER" // CONTROLLER 实控人
        jsonMerchantInfo["contact_person_phone"] =
            individualType.identityInfo_step1.contactInfo  // 联系人手机号
        jsonMerchantInfo["contact_person_id_card_no"] =
            individualType.identityInfo_step1.idCardNo // 联系人证件号码
        jsonMerchantInfo["contact_person_country"] =
            individualType.identityInfo_step1.contact_person_country // 联系人国籍
        jsonMerchantInfo["contact_person_sex"] =
            individualType.identityInfo_step1.contact_person_sex // 联系人性别
        // Unlike the individual builder, card_address is always sent here, with no
        // certificate-type check.
        jsonMerchantInfo["card_address"] = individualType.identityInfo_step1.card_address // 身份证对应的地址
        // Only exactly "S+0" gives "S0"; every other value, including an empty one, gives "T1".
        if (individualType.payWayMccConfig_step5.liquidation_mode == "S+0") {
            jsonMerchantInfo["liquidation_mode"] = "S0"
        } else {
            jsonMerchantInfo["liquidation_mode"] = "T1"
        }
        // The ID validity start and end are wrapped in a ContactsIdTermValidity and serialized by
        // fastjson into a JSON object string. It is sent as contact_person_card_date; this method
        // sets no legal_person_card_date key.
        val legal_person_card_date_bean = ContactsIdTermValidity()
        legal_person_card_date_bean.start_date = individualType.identityInfo_step1.idStartTime
        legal_person_card_date_bean.end_date = individualType.identityInfo_step1.idEndTime
        jsonMerchantInfo["contact_person_card_date"] =
            JSON.toJSONString(legal_person_card_date_bean)  // 证件效期
        jsonMerchantInfo["email"] = individualType.merchantInfo_step2.email // email
        jsonMerchantInfo["service_tel"] =
            individualType.merchantInfo_step2.customerPhone // 客户服务电话
        jsonMerchantInfo["merchant_category_code"] =
            individualType.merchantInfo_step2.categoryCode // 商户行业类目编码
        jsonMerchantInfo["product_code"] =
            individualType.payProductConfig_step4.productCode // 商户产品代码
        jsonMerchantInfo["pay_way_info"] = getPayWayInfo(mkvObjectValue) // 支付方式信息
        // App name and URL are omitted when empty, using payWayMccConfig_step5 as the source.
        if (individualType.payWayMccConfig_step5.appName.isNotEmpty()) {
            jsonMerchantInfo["app_name"] =
                individualType.payWayMccConfig_step5.appName
        }
        if (individualType.payWayMccConfig_step5.appUrl.isNotEmpty()) {
            jsonMerchantInfo["app_url"] =
                individualType.payWayMccConfig_step5.appUrl
        }
        jsonMerchantInfo["id_card_front_img_url"] =
            individualType.identityInfo_step1.idCardFaceImgUrl // 身份证正面照片链接
        jsonMerchantInfo["id_card_back_img_url"] =
            individualType.identityInfo_step1.idCardBackImgUrl // 身份证反面照片链接
        jsonMerchantInfo["other_supply_imgs"] =
            JSON.toJSONString(individualType.merchantInfo_step2.otherImageUrl) // 其他图片

        // The full name reuses storeName, so merchant_full_name, merchant_short_name and
        // store_name all carry the same text.
        jsonMerchantInfo["merchant_full_name"] =
            individualType.merchantInfo_step2.storeName // 商户全称
        // The occupation is fixed for all small-business imports, as the trailing comment says;
        // the form supplies no value for it.
        jsonMerchantInfo["contact_person_occupation"] = "FREELANCER"// 职业类型，固定为自由职业者
        jsonMerchantInfo["hand_id_card_front_img_url"] =
            individualType.identityInfo_step1.handIdImgUrl  // 本人手持证件免冠照片
        // 本次生成的商户导入id
        jsonMerchantInfo["external_id"] = randomUUID
        // The leshua flag becomes 1 or 0, and json_key is read from storage on each call, exactly
        // as in the individual builder.
        jsonMerchantInfo["channel_comp"] = if (mkvObjectValue.leshua) 1 else 0
        jsonMerchantInfo["json_key"] = getMkvStrValue("JSON_KEY")
        jsonMerchantInfo["longitude"] = individualType.merchantInfo_step2.longitude // 经度
        jsonMerchantInfo["latitude"] = individualType.merchantInfo_step2.latitude // 纬度

        // service_mode is read from the step-5 unionPosConfigInfo whether or not a UNION_POS pay
        // way is in the list.
        jsonMerchantInfo["service_mode"] =
            individualType.payWayMccConfig_step5.unionPosConfigInfo.service_mode // 落地模式
        jsonMerchantInfo["agreement_pic"] =
            JSON.toJSONString(individualType.payWayMccConfig_step5.agreement_pics) // 活动协议图片列表
        jsonMerchantInfo["s0_pic"] =
            JSON.toJSONString(individualType.payWayMccConfig_step5.s0agreement_pics) // S+0活动协议图片列表

        //jsonStoreInfo --------
        jsonStoreInfo["address"] = individualType.merchantInfo_step2.detailsAddress // 门店地址
        // These codes go in without toString(), so their serialized form follows their declared
        // type and may differ from the string copies in merchant_info.
        jsonStoreInfo["area_code"] = individualType.merchantInfo_step2.areaId // 区地址码
        jsonStoreInfo["city_code"] = individualType.merchantInfo_step2.cityId // 市地址码
        jsonStoreInfo["province_code"] = individualType.merchantInfo_step2.provinceId // 省地址码
        jsonStoreInfo["store_door_photo"] = individualType.merchantInfo_step2.mentouUrl // 门头照
        jsonStoreInfo["store_location_photo"] =
            individualType.merchantInfo_step2.placeBusinessUrl// 经营场所照片
        jsonStoreInfo["store_logo"] =
            individualType.merchantInfo_step2.storeLogoUrl// 门店logo
        jsonStoreInfo["store_name"] =
            individualType.merchantInfo_step2.storeName// 门店名称
        // store_phone takes the contact's mobile while store_tel takes the customer-service phone.
        // In the individual builder, both take service_tel.
        jsonStoreInfo["store_phone"] =
            individualType.identityInfo_step1.contactInfo// 联系人手机号
        jsonStoreInfo["store_tel"] = individualType.merchantInfo_step2.customerPhone// 客户服务电话
        // rent_img_url is set only by the small-business builder; the individual builder never
        // adds it to store_info.
        jsonStoreInfo["rent_img_url"] = individualType.merchantInfo_step2.rent_img_url //   租房合同/房产证/产权证
        // Only these three top-level keys are set, holding references to the maps filled above.
        jsonParams["bank_account"] = jsonBankAccount
        jsonParams["merchant_info"] = jsonMerchantInfo
        jsonParams["store_info"] = jsonStoreInfo

        return jsonParams

    }

    /**
     * Chooses the pay-way list by an exact match of saveTemp.type with "MB". Any other value,
     * including empty, reads the individual path. It turns each entry into a small map and returns
     * the whole list as one JSON string that callers store as pay_way_info.
     */
    private fun getPayWayInfo(saveTemp: SaveTempBean): String {
        //组装支付方式信息
        val arrayPayWaysMcc = if (saveTemp.type == "MB") {
            saveTemp.mb.payWayMccConfig_step5.arrayPayWaysMcc // 小微商户的支付方式列表
        } else {
            saveTemp.individualType.settle_type_step4.settle_payWayInfoList_step7.arrayPayWaysMcc // 个体户的支付方式列表
        }

        // One map is added per input entry, so the output keeps the input's count and order.
        val payWayInfoAllList = arrayListOf<ArrayMap<String, Any>>()

        // An empty pay-way list produces "[]", and merchant_info still gets pay_way_info set to
        // that string.
        arrayPayWaysMcc.forEach {
            // The category code goes into a different key depending on pay_way, and the other code
            // key is filled with "" so that each map has a fixed shape for its kind.
            when (it.pay_way) {
                "WEIXIN" -> {
                    // For WEIXIN, the entry's code moves to wechat_category_code and
                    // mcc_category_code is sent as "".
                    val jsonInfo = ArrayMap<String, Any>()
                    jsonInfo["pay_way"] = it.pay_way
                    jsonInfo["mcc_category_code"] = ""
                    jsonInfo["wechat_category_code"] = it.mcc_category_code
                    payWayInfoAllList.add(jsonInfo)
                }
                "UNION_POS" -> {
                    // For UNION_POS, the code goes to union_mcc_category_code, and three terminal
                    // settings are added from unionPosConfigInfo. If several UNION_POS entries
                    // exist, each gets the same terminal settings, because they come from the
                    // config and not from the entry.
                    val jsonInfo = ArrayMap<String, Any>()
                    jsonInfo["pay_way"] = it.pay_way
                    jsonInfo["mcc_category_code"] = ""
                    jsonInfo["union_mcc_category_code"] = it.mcc_category_code
                    // Each of these three checks repeats the type test made above, so the terminal
                    // settings always come from the same sub-object as the pay-way list.
                    jsonInfo["terminal_num"] = if (saveTemp.type == "MB") {
                        saveTemp.mb.payWayMccConfig_step5.unionPosConfigInfo.terminal_num
                    } else {
                        saveTemp.individualType.settle_type_step4.settle_payWayInfoList_step7.unionPosConfigInfo.terminal_num
                    }
                    jsonInfo["extend_company"] = if (saveTemp.type == "MB") {
                        saveTemp.mb.payWayMccConfig_step5.unionPosConfigInfo.extend_company
                    } else {
                        saveTemp.individualType.settle_type_step4.settle_payWayInfoList_step7.unionPosConfigInfo.extend_company
                    }
                    jsonInfo["union_sys_no"] = if (saveTemp.type == "MB") {
                        saveTemp.mb.payWayMccConfig_step5.unionPosConfigInfo.union_sys_no
                    } else {
                        saveTemp.individualType.settle_type_step4.settle_payWayInfoList_step7.unionPosConfigInfo.union_sys_no
                    }
                    payWayInfoAllList.add(jsonInfo)
                }
                else -> {
                    // Any pay_way other than the two above is matched exactly here; for example,
                    // "weixin" in lower case falls through to this branch. It keeps its code in
                    // mcc_category_code and sends wechat_category_code as "".
                    val jsonInfo = ArrayMap<String, Any>()
                    jsonInfo["pay_way"] = it.pay_way
                    jsonInfo["mcc_category_code"] = it.mcc_category_code
                    jsonInfo["wechat_category_code"] = ""
                    payWayInfoAllList.add(jsonInfo)
                }
            }
        }
        // fastjson writes each ArrayMap as a JSON object inside one array, keeping list order, so
        // the caller gets text and not a structure.
        return JSON.toJSONString(payWayInfoAllList)
    }
}
