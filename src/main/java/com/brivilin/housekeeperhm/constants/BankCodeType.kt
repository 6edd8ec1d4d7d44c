/*
 * Two constants whose values are Chinese labels rather than codes.
 */
package com.brivilin.housekeeperhm.constants

/**
 * 银行代码类型
 */
interface BankCodeType {
    companion object {
        // 开户行
        const val OPENING_BANK = "开户行"

        // 联行号
        const val UNION_BANK = "联行号"
    }
}
