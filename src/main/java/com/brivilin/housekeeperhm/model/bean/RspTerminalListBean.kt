package com.brivilin.housekeeperhm.model.bean

/**
 * The channel merchant number with one page of its terminals.
 */
data class RspTerminalListBean(
    val subMerchantNo: String?,
    val terminalList: ArrayList<TerminalBean>
)
