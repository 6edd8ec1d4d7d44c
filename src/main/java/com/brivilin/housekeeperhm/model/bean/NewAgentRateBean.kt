/*
 * Holds one rate entry whose six fields, the rates included, are all non-null Strings.
 */
package com.brivilin.housekeeperhm.model.bean

data class NewAgentRateBean(
    val feeHighest: String,
    val payWayCode: String,
    val rateTypeCode: String,
    val rateTypeName: String,
    val fixRate: String,
    val rate: String
)
