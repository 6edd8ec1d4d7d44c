/*
 * Enumerates the permission codes a role can hold. They cover account and store information, order
 * viewing, refunds, pre-authorization refunds and settlement flow viewing, and each value repeats
 * its constant's name.
 */
package com.brivilin.housekeeperhm.constants

/**
 * 配置权限类型的常量
 */
interface RolePermission{

    companion object{
        // 账户信息
        const val ACCOUNT_INFO = "ACCOUNT_INFO"
        // 门店信息
        const val STORE_INFO = "STORE_INFO"
        // 订单查看
        const val ORDER_VIEW = "ORDER_VIEW"
        // 退款权限
        const val ORDER_REFUND = "ORDER_REFUND"
        // 预授权退款权限
        const val ORDER_FORMERLY_REFUND = "ORDER_FORMERLY_REFUND"
        // 流水查看账单
        const val SETT_VIEW = "SETT_VIEW"
    }
}
