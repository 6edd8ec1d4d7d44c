/*
 * Gathers the parameter keys for batch merchant onboarding as compile-time string constants in a
 * companion object, reachable without an instance. Each constant's value is identical to its own
 * snake_case name, so the name shown at a call site is exactly the key string used. The class
 * holds no state and no behavior.
 */
package com.brivilin.housekeeperhm.model.bean

/**
 * Only the companion object has members, so callers write MerchantInfoImportSave.name and never
 * need an instance.
 */
class MerchantInfoImportSave {

    //批量入驻参数
    companion object {
        /**
         * Being const val, each key is inlined as its literal string wherever it is used, so a
         * changed value reaches callers only when they are recompiled.
         */
        const val merchant_short_name = "merchant_short_name" //商户简称
        const val merchant_full_name = "merchant_full_name" //商户全称
        const val external_id = "external_id" //商户号
        const val business_license_type = "business_license_type" //营业执照类型
        const val province_code = "province_code" //省份编码
        const val city_code = "city_code" //市级城市编码
        const val contact_person_id_card_no = "contact_person_id_card_no" //联系人身份证号
        const val contact_person_name = "contact_person_name" //联系人名称
        const val contact_person_phone = "contact_person_phone" //联系人电话
        const val contact_person_type = "contact_person_type" //联系人类型
        const val email = "email" //邮箱地址
        const val merchant_type = "merchant_type" //商户类型
        const val micro_biz_type = "micro_biz_type"
        const val service_mode = "service_mode" //服务模式
        const val product_code = "product_code" //产品编码
        const val address = "address" //经营地址
        const val latitude = "latitude" //纬度
        const val longitude = "longitude" //经度
        const val merchant_category_code = "merchant_category_code" //商户类别
        const val liquidation_mode = "liquidation_mode" //清算模式
        const val agreement_pic = "agreement_pic" //协议图片
        const val ic_net_screen_shot_url = "ic_net_screen_shot_url"
        const val area_code = "area_code" //区县地区码
        const val merchant_public_key = "merchant_public_key" //商户RSA公钥
        /**
         * From here through contact_person_card_no_back_img_url every key ends in _img_url, and
         * each value must match the receiving side's spelling exactly.
         */
        const val social_credit_code_img_url = "social_credit_code_img_url"
        const val id_card_front_img_url = "id_card_front_img_url"
        const val id_card_back_img_url = "id_card_back_img_url"
        const val hand_id_card_front_img_url = "hand_id_card_front_img_url"
        const val other_supply_img_url = "other_supply_img_url"
        const val wechat_auth_letter_img_url = "wechat_auth_letter_img_url"
        const val company_prove_img_url = "company_prove_img_url"
        const val contact_person_card_no_front_img_url = "contact_person_card_no_front_img_url"
        const val contact_person_card_no_back_img_url = "contact_person_card_no_back_img_url"
        const val register_address = "register_address" //注册地址
        const val pay_way_info = "pay_way_info"
        const val card_address = "card_address"
        const val sales_phone = "sales_phone" //业务员电话
        /**
         * Snake_case counterpart of the camelCase jsonKey field in MerchantDataBean; the two
         * spellings differ, so neither string can stand in for the other.
         */
        const val json_key = "json_key"
        const val app_url = "app_url"
        const val app_name = "app_name"
        const val service_tel = "service_tel"
        const val s0_pic = "s0_pic"
        /**
         * Unlike s0_pic, this value has no underscore after s0, so it must be spelled exactly as
         * written.
         */
        const val s0agreement_pics = "s0agreement_pics"
        /**
         * A separate key from other_supply_img_url above: plural, and without the _url suffix.
         */
        const val other_supply_imgs = "other_supply_imgs"
        const val legal_person_name = "legal_person_name"
        const val legal_person_card_no = "legal_person_card_no"
        const val legal_person_card_type = "legal_person_card_type"
        const val contact_person_card_date = "contact_person_card_date"
        const val legal_person_card_date = "legal_person_card_date"
        const val contact_person_sex = "contact_person_sex"
        const val contact_person_occupation = "contact_person_occupation"
        const val contact_person_country = "contact_person_country"
        const val social_credit_code = "social_credit_code"
        const val enterprise_nature = "enterprise_nature"
        const val license_start_date = "license_start_date"
        const val license_end_date = "license_end_date"
        const val license_validity_type = "license_validity_type"
        const val channel_comp = "channel_comp"
        const val income_expend_line = "income_expend_line"
        /**
         * Last key in the set; new keys should keep the same name-equals-value pattern.
         */
        const val extend_params = "extend_params"

    }
}
