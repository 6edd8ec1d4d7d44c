/*
 * Immutable holder of agent, sales, first-login and token strings, kept from shrinking by @Keep.
 */
package com.brivilin.housekeeperhm.model.bean

import androidx.annotation.Keep

@Keep
data class UserInfo(
    val agentName: String,
    val agentNo: String,
    val firstLogin: String,
    val salesLevel: String,
    val salesName: String,
    val salesNo: String,
    val token: String
)
