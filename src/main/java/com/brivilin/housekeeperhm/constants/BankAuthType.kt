/*
 * Holds two verification type string constants, each value spelled exactly like its constant name.
 */
package com.brivilin.housekeeperhm.constants

/**
 * 银行卡验证类型
 */
interface BankAuthType {
    companion object {
        /**
         * 四要素
         */
        const val REAL_NAME_AUTH = "REAL_NAME_AUTH"

        /**
         * 小额打款
         */
        const val REMIT_SMALL_AMOUNT = "REMIT_SMALL_AMOUNT"
    }
}
