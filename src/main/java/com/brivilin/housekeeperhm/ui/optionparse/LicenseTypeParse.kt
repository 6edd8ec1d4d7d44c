/*
 * Chooses which licence types are allowed for a given enterprise nature, then serves them to a
 * picker by index and to code-to-name lookups. initLicenseType builds a new list and swaps it in.
 * The index getters and typeLicenseEnToZh therefore read whatever list the most recent call left
 * behind. Before any call, that list is empty.
 */
package com.brivilin.housekeeperhm.ui.optionparse

import com.brivilin.housekeeperhm.model.bean.LicenseTypeBean

class LicenseTypeParse {

    private var licenseTypeList = ArrayList<LicenseTypeBean>()

    val licenseTypeItems: List<LicenseTypeBean> get() = licenseTypeList

    /**
     * options1 must be a valid index into the list set by the latest initLicenseType call, or the
     * access throws.
     */
    fun getLicenseCode(options1: Int) = licenseTypeList[options1].licenseType
    fun getLicenseName(options1: Int) = licenseTypeList[options1].licenseName

    /**
     * 根据企业性质设置证件类型
     */
    fun initLicenseType(enterpriseNature: String?) {
        // The list is built locally and assigned at the end, so each call replaces the previous
        // choice instead of adding to it.
        val licenseTypeItems = ArrayList<LicenseTypeBean>()
        // Any nature not listed here, including null, falls to else and leaves an empty list.
        when (enterpriseNature) {
            "LIMITED_COMPANY", "INDIVIDUAL_BUSINESS", "STOCK_COMPANY" -> {
                licenseTypeItems.add(LicenseTypeBean("统一社会信用代码", "NATIONAL_LEGAL_MERGE"))
                licenseTypeItems.add(LicenseTypeBean("营业执照", "NATIONAL_LEGAL"))
            }
            "GOVERNMENT_INSTITUTION" -> {
                licenseTypeItems.add(LicenseTypeBean("事业单位法人证书", "CERTIFICATE_TYPE_2388"))
            }
            "GOVERNMENT_AGENCY" -> {
                // This shares its first entry with the OTHER branch, so the code maps to the same
                // name under both natures.
                licenseTypeItems.add(LicenseTypeBean("统一社会信用代码证书", "CERTIFICATE_TYPE_2389"))
            }
            "OTHER" -> {
                licenseTypeItems.add(LicenseTypeBean("统一社会信用代码证书", "CERTIFICATE_TYPE_2389"))
                licenseTypeItems.add(LicenseTypeBean("社会团体法人登记证书", "CERTIFICATE_TYPE_2394"))
                licenseTypeItems.add(LicenseTypeBean("民办非企业单位登记证书", "CERTIFICATE_TYPE_2395"))
                licenseTypeItems.add(LicenseTypeBean("基金会法人登记证书", "CERTIFICATE_TYPE_2396"))
                licenseTypeItems.add(LicenseTypeBean("慈善组织公开募捐资格证书", "CERTIFICATE_TYPE_2397"))
                licenseTypeItems.add(LicenseTypeBean("农民专业合作社法人营业执照", "CERTIFICATE_TYPE_2398"))
                licenseTypeItems.add(LicenseTypeBean("宗教活动场所登记证", "CERTIFICATE_TYPE_2399"))
                licenseTypeItems.add(LicenseTypeBean("其他证书/批文/证明", "CERTIFICATE_TYPE_2400"))
            }
            else -> {
                //备注：其他性质留白不处理
            }
        }
        licenseTypeList = licenseTypeItems
    }

    /**
     * Searches only the current list, so a code from another nature's list yields an empty string,
     * as do null and empty input.
     */
    fun typeLicenseEnToZh(licenseType: String?): String {
        if (licenseType.isNullOrEmpty()) return ""

        licenseTypeList.forEach {
            if (it.licenseType == licenseType) return it.licenseName
        }

        return ""
    }

}
