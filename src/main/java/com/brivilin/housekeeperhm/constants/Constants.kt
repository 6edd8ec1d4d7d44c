/*
 * Top-level constants shared across the package: every string value here equals its own constant
 * name, and PAGE_SIZE is the one number. The existing group comments mark the event-bus,
 * small-merchant and WeChat sets, while the rest cover images, account and token entries.
 */
package com.brivilin.housekeeperhm.constants

const val SP_PRIVACY = "SP_PRIVACY"
const val MERCHANT_NAME = "MERCHANT_NAME"
const val WECHAT_APP = "WECHAT_APP"
const val NATIONAL_LEGAL_MERGE = "NATIONAL_LEGAL_MERGE"
const val MERCHANT_DETAIL = "MERCHANT_DETAIL"
const val EDIT_STATE = "EDIT_STATE"
const val EDIT_BEAN = "EDIT_BEAN"
const val COPY_FROM_EXIST = "COPY_FROM_EXIST"
const val HAND_ID_CARD_FRONT_IMG = "HAND_ID_CARD_FRONT_IMG"
const val TERM_AGREEMENT = "TERM_AGREEMENT"
const val IMPORT_TEMP_CACHE = "IMPORT_TEMP_CACHE"

const val MERCHANT_QUERY_TYPE = "MERCHANT_QUERY_TYPE"
const val MERCHANT_STATUS = "MERCHANT_STATUS"
const val MERCHANT_IMPORT_TYPE = "MERCHANT_IMPORT_TYPE"
const val NATIONAL_LEGAL = "NATIONAL_LEGAL"
const val FIRST_LOGIN = "FIRST_LOGIN"
/**
 * The only non-string constant in the file; as a const val it is inlined at compile time, so
 * changing it takes effect only where dependent code is recompiled.
 */
const val PAGE_SIZE = 10

const val PAYMENTS = "PAYMENTS"
const val RENT = "RENT"

/**
 * The ID card and bank card images come in front and back pairs, and the ACCOUNT_CARD and
 * CONTACT_ID_NO pairs below follow the same pattern.
 */
const val ID_CARD_FRONT_IMG = "ID_CARD_FRONT_IMG"
const val ID_CARD_BACK_IMG = "ID_CARD_BACK_IMG"
const val BANK_CARD_FRONT_IMG = "BANK_CARD_FRONT_IMG"
const val BANK_CARD_BACK_IMG = "BANK_CARD_BACK_IMG"

// eventbus相关
const val RESTORE_ID_PAGE = "RESTORE_ID_PAGE"
const val RESTORE_MI_PAGE = "RESTORE_MI_PAGE"

const val ACCOUNT_CARD_FRONT = "ACCOUNT_CARD_FRONT"
const val ACCOUNT_CARD_BACK = "ACCOUNT_CARD_BACK"

// 小微接口需要
const val LESHUA_SELECT = "LESHUA_SELECT"
/**
 * Both the name and the value read SALS, unlike the SALES_ prefix of the names below, so any
 * lookup must match this spelling letter for letter.
 */
const val SALS_NO = "SALS_NO"
const val AGENT_NO = "AGENT_NO"
const val SALES_NAME = "SALES_NAME"
const val AGENT_NAME = "AGENT_NAME"
const val SALES_LEVEL = "SALES_LEVEL"
const val USER_NO = "USER_NO"

const val JSON_KEY = "JSON_KEY"

// 微信进件需要
const val WECHAT_AUTH_LETTER = "WECHAT_AUTH_LETTER" // 授权函
const val COMPANY_PROVE_IMG = "COMPANY_PROVE_IMG" // 主体证明材料
const val OTHER_SUPPLY_IMG = "OTHER_SUPPLY_IMG"  //其他补充材料
const val SOCIAL_CREDIT_CODE_IMG = "SOCIAL_CREDIT_CODE_IMG"
const val STORE_DOOR_PHOTO = "STORE_DOOR_PHOTO"  //门头照
const val STORE_LOCATION_PHOTO = "STORE_LOCATION_PHOTO"  //经营场所照片
const val STORE_LOGO = "STORE_LOGO"  //门店标识（招牌logo）
const val HMP_ORDER_HISTORY_RECORD = "HMP_ORDER_HISTORY_RECORD"  //商家订单查询历史记录
const val HMP_ORDER_NEXT_SAVE_INDEX = "HMP_ORDER_NEXT_SAVE_INDEX"  //商家订单下一次保存索引
const val PERSON_AUTHORIZATION_IMG = "PERSON_AUTHORIZATION_IMG"  //对私打款授权书

const val MICRO_TYPE_STORE = "MICRO_TYPE_STORE"  //进件类型-线下门店
const val MICRO_TYPE_ONLINE = "MICRO_TYPE_ONLINE"  //进件类型-线上实体
const val MICRO_TYPE_MOBILE = "MICRO_TYPE_MOBILE"  //进件类型-移动设备

const val IC_NET_SCREEN_SHOT = "IC_NET_SCREEN_SHOT" //进件查询----网申截图

const val USER_ACCOUNT = "USER_ACCOUNT" // 账号名称
/**
 * The value is only the literal entry name, not a token itself.
 */
const val AUTH_TOKEN = "AUTH_TOKEN" //token
const val OPEN_ACCOUNT_IMG = "OPEN_ACCOUNT_IMG" //开户证明

const val CONTACT_ID_NO_FRONT = "CONTACT_ID_NO_FRONT" //开户联系人身份证 人像面
const val CONTACT_ID_NO_BACK = "CONTACT_ID_NO_BACK" //开户联系人身份证 国徽面
