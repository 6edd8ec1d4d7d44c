/*
 * Defines the codes for an enterprise's legal nature. Callers compare or submit these exact
 * uppercase strings, not the Chinese labels beside them.
 */
package com.brivilin.housekeeperhm.constants

/**
 * 配置企业类型
 */
interface NatureOfEnterprise{
    companion object{
        // 个体工商户
        const val INDIVIDUAL_BUSINESS = "INDIVIDUAL_BUSINESS"
        // 有限责任公司
        const val LIMITED_COMPANY = "LIMITED_COMPANY"
        // 股份有限公司
        const val STOCK_COMPANY = "STOCK_COMPANY"
        // 机关单位
        const val GOVERNMENT_AGENCY = "GOVERNMENT_AGENCY"
        // 事业单位
        const val GOVERNMENT_INSTITUTION = "GOVERNMENT_INSTITUTION"
        // 其他
        const val OTHER = "OTHER"
    }
}
