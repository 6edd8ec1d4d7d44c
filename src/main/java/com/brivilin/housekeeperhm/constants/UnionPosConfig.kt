/*
 * Fixed UnionPay POS settings: pricing-mode display labels mapped to the values submitted, and the
 * MCC codes allowed to apply.
 */
package com.brivilin.housekeeperhm.constants

/**
 * 支持银联pos的mcc码，银联pos的定价方式
 */
interface UnionPosConfig {
    /**
     * These are vals, not consts, because const allows only primitives and String. mapOf keeps
     * insertion order, so iterating SERVICE_MODE_MAP lists the modes as written.
     */
    companion object{
        // 银联pos的定价方式：展示文字 -> 提交值
        val SERVICE_MODE_MAP = mapOf("杉德租机+维护" to "SAND_RENTAL_AND_MAINTENANCE",
                      "杉德售机+维护" to "SAND_VENDING_MACHINE_AND_MAINTENANCE",
                      "携机入网+维护" to "BRING_TERMINAL_AND_MAINTENANCE",
                      "杉德租机+无维护" to "SAND_RENTAL_AND_NO_MAINTENANCE",
                      "杉德售机+无维护" to "SAND_VENDING_MACHINE_AND_NO_MAINTENANCE",
                      "携机入网+无维护" to "BRING_TERMINAL_AND_NO_MAINTENANCE")
        // 可以申请的mcc的码
        val SUPPORT_UNION_PRE_MCC_ARRAY = arrayOf("7011", "7012", "5511", "5521", "5933", "4457",
                                      "5978", "7296", "7394", "7512", "7513", "7519", "7841", "4121")
    }
}
