package com.brivilin.housekeeperhm.model.bean

//数据统计
//商户入网日期统计列表
data class MerAddCountStatBean(
    val createDate: String,
    val totalCount: String
)
