/*
 * Immutable record of three non-null strings, compared by value as a data class.
 */
package com.brivilin.housekeeperhm.model.bean

data class ChannelRegisterInfo(
    val bankWayCode: String,
    val payType: String,
    val payWay: String
)
