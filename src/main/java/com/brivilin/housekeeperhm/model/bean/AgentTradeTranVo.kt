package com.brivilin.housekeeperhm.model.bean

/**
 * 代理商  交易汇总
 * @param orderCount 支付订单笔数
 * @param refundCount 退款订单笔数
 * @param sumOrderAmount 支付订单合计
 * @param sumPlatIncome 平台总收益
 * @param sumRefundAmount 退款总金额
 */
data class AgentTradeTranVo(
    val orderCount: Int,
    val refundCount: Int,
    val sumOrderAmount: Double,
    val sumPlatIncome: Double,
    val sumRefundAmount: Double
)
