package com.brivilin.housekeeperhm.model.bean

/**
 * The MCC list of one pay way (MERGE_PAY, ALIPAY, UNION_PAY, WEIXIN, SANDBAO or UNION_POS).
 */
data class RspMccListData(
    val payWay: String,
    val mccResponses: List<MccData>
)
