/*
 * Three merchant type constants whose values are short Chinese labels rather than English codes.
 */
package com.brivilin.housekeeperhm.constants

interface MerchantType {
    companion object {
        /**
         * 小微
         */
        const val SMALL = "小微"

        /**
         * 非个体工商户
         */
        const val NON_INDIVIDUAL = "非个体"

        /**
         * 个体工商户
         */
        const val INDIVIDUAL = "个体"
    }
}
