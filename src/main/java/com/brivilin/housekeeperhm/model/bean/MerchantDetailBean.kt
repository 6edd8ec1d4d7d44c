/*
 * Holds a merchant's detail record as three nested Parcelable data classes: bank account, merchant
 * info and store info. @Parcelize builds each class's parcel writing and reading from its primary
 * constructor, so the record can travel whole in an Intent or Bundle. Only merchantInfo is
 * required at the top level. bankAccount and storeInfo may be null, so readers must handle their
 * absence.
 */
package com.brivilin.housekeeperhm.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The generated writeToParcel and CREATOR follow the constructor properties in declared order.
 * Adding, removing or reordering a property changes both sides together. Every property is var, so
 * the generated equals and hashCode use whatever values are current at the time of the call.
 */
@Parcelize
data class MerchantDetailBean(
    var bankAccount: BankAccount?,
    var merchantInfo: MerchantInfo,
    var storeInfo: StoreInfo?,
): Parcelable {

    /**
     * Every field is a nullable String, so any part of the bank data can be missing and unparcels
     * as null. Card, letter and license images are held as string values, not as image data.
     */
    @Parcelize
    data class BankAccount(
        var accountCardBack: String?,
        var accountCardFront: String?,
        var accountLetter: String?,
        var accountLicense: String?,//开户银行支行许可证影像
        var bankChannelNo: String?,//联行号
        var bankAccountIdCardNo: String?,
        var bankAccountName: String?,//账户名称
        var bankCardNo: String?,
        var bankAccountPhone: String?,//开户预留手机号
        var bankAccountType: String?,
        var bankAuthType: String?,
        var bankCardFront: String?,
        var bankCardBack: String?

    ) : Parcelable

    /**
     * Non-null fields, such as address, the region codes, the contact and legal-person identity
     * fields, the license dates and channelComp, must be given at construction. The nullable ones
     * may be left null. agreementPics and s0agreementPics are lists of string-to-string maps.
     */
    @Parcelize
    data class MerchantInfo(
        var address: String,
        var areaCode: String,
        var businessLicenseType: String?,//营业执照类型
        var cityCode: String,
        var companyProveImgUrl: String?,//商户同名证明
        var contactPersonCardDate: String?, //联系人证件有效期
        var contactPersonCountry: String?,//联系人国家代码
        var contactPersonIdCardNo: String,
        var contactPersonName: String,
        var contactPersonPhone: String,//联系人手机号
        var contactPersonSex: String?,
        var contactPersonType: String,
        var contactPersonCardNoFrontImgUrl: String?,//联系人证件正面照
        var contactPersonCardNoBackImgUrl: String?,//联系人证件背面照
        var wechatAuthLetterImgUrl: String?, //微信授权函
        var email: String?,
        var latitude: String?,
        var longitude: String?,
        var enterpriseNature: String?,//企业性质
        var idCardBackImgUrl: String,
        var idCardFrontImgUrl: String,
        var handIdCardFrontImgUrl: String?,//手持证件照
        var icNetScreenShotUrl: String?,
        var legalPersonCardDate: String, //法人证件有效期
        var legalPersonCardNo: String,
        var legalPersonCardType: String?,
        var legalPersonName: String?,//法人姓名
        var cardAddress: String?,
        var licenseEndDate: String, //营业执照有效期
        var licenseStartDate: String,//营业执照开始时间
        var licenseValidityType: String, //营业执照长期有效
        var liquidationMode: String?,//清算方式
        var merchantCategoryCode: String?,//商户经营类目编码
        var microBizType: String?,
        var merchantFullName: String,
        var merchantShortName: String?,
        var merchantType: String?,
        var otherSupplyImgs: String,
        var provinceCode: String,
        var productCode: String?,
        var productName: String?,
        var registerAddress: String?,//注册地址
        var serviceTel: String?,//客服电话
        var socialCreditCode: String?,// 统一社会信用证代码
        var socialCreditCodeImgUrl: String?,// 统一社会信用证影像
        var payWayInfo: String?,//费率编号
        var payments: ArrayList<RspPaymentsBean>?,
        var agreementPics: ArrayList<Map<String, String>>?,
        var s0agreementPics: ArrayList<Map<String, String>>?,
        var serviceMode: String?,
        var channelComp: Int,
        var appName: String?,//微信认证的小程序名称或者APP名称
        var appUrl: String?,//微信认证的小程序地址／网页地址或者认证APP界面截图
        var weixinMerchantNo: String?,
        var unionPosMerchantNo: String?,//银联商户号
        var unionPreFlag: String?,
    ) : Parcelable


    /**
     * 门店信息实体类
     * [storeLogo]->门店招牌照（logo照）\n
     * [storeDoorPhoto]->门店门脸照\n
     * [storeLocationPhoto]->门店前台照\n
     * [rentImgUrl]->租赁合同影像
     *
     */
    @Parcelize
    data class StoreInfo(
        var storeLogo: String?,//门店招牌照
        var storeDoorPhoto: String?,//门店门脸照
        var storeLocationPhoto: String?,//门店前台照
        var rentImgUrl: String?//租赁合同影像
    ): Parcelable
}
