package com.brivilin.housekeeperhm.model.bean

/**
 * One page of audit records.
 */
data class RspMerchantAuditListData(val list: List<MerchantAuditBean>)
