/*
 * Seven business-type string constants, each value identical to its name, covering cancel,
 * expense, refund and four fund-authorization operations.
 */
package com.brivilin.housekeeperhm.constants

interface BizType {
    companion object {
        const val CANCEL = "CANCEL"
        const val EXPENSE = "EXPENSE"//消费,缴费,充值
        const val REFUND = "REFUND"// 退款
        const val FUND_AUTH_FREEZE = "FUND_AUTH_FREEZE"//预授权冻结
        const val FUND_AUTH_PAY = "FUND_AUTH_PAY"//代扣

        // 预授权完结
        const val FUND_AUTH_PAY_CANCEL = "FUND_AUTH_PAY_CANCEL"

        // 预授权解冻
        const val FUND_AUTH_CANCEL = "FUND_AUTH_CANCEL"
    }
}
