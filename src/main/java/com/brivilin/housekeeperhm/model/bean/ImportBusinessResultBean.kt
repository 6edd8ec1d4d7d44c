/*
 * Immutable holder for a single list of ChannelRegisterInfo entries.
 */
package com.brivilin.housekeeperhm.model.bean

data class ImportBusinessResultBean(
    val channelRegisterInfos: List<ChannelRegisterInfo>
)
