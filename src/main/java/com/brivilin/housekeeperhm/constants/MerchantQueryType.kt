/*
 * Two query-type string constants whose values equal their names, declared const so they are
 * inlined where used.
 */
package com.brivilin.housekeeperhm.constants

/**
 * 商户查询用
 */
interface MerchantQueryType {
    companion object {
        /**
         * 普通商户
         */
        const val GENERAL_MERCHANT = "GENERAL_MERCHANT"

        /**
         * 个人经营者
         */
        const val PERSONAL_MERCHANT = "PERSONAL_MERCHANT"
    }
}
