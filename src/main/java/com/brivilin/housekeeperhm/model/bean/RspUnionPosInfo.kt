package com.brivilin.housekeeperhm.model.bean

/**
 * The UNION_POS extension of a merchant. No service mode and 0 terminals means there is none.
 */
data class RspUnionPosInfo(
    val unionMcc: MccInfoBean?,
    val terminalNum: Int,
    val serviceMode: String?,
    val agreementPic: List<String>
)
