package com.brivilin.housekeeperhm.model.bean

/**
 * A pay way that can be offered, with its bank way.
 */
data class RspPayWayBean(
    val payWayCode: String,
    val payWayName: String,
    val bankWayCode: String
)
