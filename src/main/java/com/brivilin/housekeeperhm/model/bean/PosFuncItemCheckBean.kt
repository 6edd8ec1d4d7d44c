/*
 * Mutable check entry holding a name, which defaults to unselected and enabled.
 */
package com.brivilin.housekeeperhm.model.bean

data class PosFuncItemCheckBean(
    var selected : Boolean = false,
    var enable : Boolean = true,
    var posFuncName : String = "",
)
