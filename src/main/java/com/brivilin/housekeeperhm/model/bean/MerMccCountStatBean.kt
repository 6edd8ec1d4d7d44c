package com.brivilin.housekeeperhm.model.bean

// 商户经营类目统计
data class MerMccCountStatBean(
    val category: String,
    val mccCount: String
)
