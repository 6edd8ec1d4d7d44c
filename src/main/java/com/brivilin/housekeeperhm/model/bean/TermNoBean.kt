/*
 * Pairs a terminal number string with a mutable selection flag; both default, so no-argument
 * construction works.
 */
package com.brivilin.housekeeperhm.model.bean

data class TermNoBean(
    var termNo: String = "",
    var isSelect: Boolean = false
)
