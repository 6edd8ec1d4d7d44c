/*
 * Terminal record whose four fields may all be null; only id can be reassigned.
 */
package com.brivilin.housekeeperhm.model.bean

data class TerminalBean(
    val status: String?,
    val terminalNo: String?,
    val terminalStatus: String?,
    var id: String?
)
