package com.brivilin.housekeeperhm.constants

/**
 * 配置 退款设置 中的常量
 */
interface RefundSet{

    /**
     * Four refund scopes, each value identical to its constant name.
     */
    companion object{
        // 不支持退款
        const val UNREFUND = "UNREFUND"
        // 本店退款
        const val REFUND = "REFUND"
        // 跨终端退款
        const val ACROSSTERMINAL = "ACROSSTERMINAL"
        // 跨门店退款
        const val ACROSSSHOP = "ACROSSSHOP"
    }
}
