/*
 * Immutable pair of a payWay string and its tradeAcmount string.
 */
package com.brivilin.housekeeperhm.model.bean

data class StatPayWayBean(
    val payWay: String,
    val tradeAcmount: String
)
