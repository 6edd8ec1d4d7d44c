/*
 * Address, merchant number and terminal number, each a nullable string.
 */
package com.brivilin.housekeeperhm.model.bean

data class OnSiteItemBean(
    val address:String?,
    val merchantNo:String?,
    val terminalNo:String?
)
