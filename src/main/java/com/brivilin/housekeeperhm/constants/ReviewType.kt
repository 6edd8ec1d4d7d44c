/*
 * Names the kinds of review a request can go through: risk and business audits for micro-merchant
 * onboarding, new accounts, merchant changes, and new or changed stores.
 */
package com.brivilin.housekeeperhm.constants

/**
 * 配置审核类型常量
 */
interface ReviewType{

    companion object{
        // 小微进件的风控审核
        const val RISK_AUDIT = "RISK_AUDIT"
        // 小微进件的业务审核
        const val BUSINESS_AUDIT = "BUSINESS_AUDIT"
        // 新增账户审核
        const val ACCOUNT_AUDIT = "ACCOUNT_AUDIT"
        // 商户变更审核
        const val MERCHANT_CHANGE_AUDIT = "MERCHANT_CHANGE_AUDIT"
        //门店审核
        const val STORE_AUDIT = "STORE_AUDIT"
        //门店变更审核
        const val STORE_CHANGE_AUDIT = "STORE_CHANGE_AUDIT"
    }
}
