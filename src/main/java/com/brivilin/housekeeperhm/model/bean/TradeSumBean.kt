/*
 * Mutable trade and refund totals, with counts also held as strings; pay_list is the only non-null
 * field.
 */
package com.brivilin.housekeeperhm.model.bean

data class TradeSumBean(
    var fee: String?,
    var pay_list: List<PayTypeSum>,
    var refund_amount: String?,
    var refund_count: String?,
    var trade_amount: String?,
    var trade_count: String?
)
