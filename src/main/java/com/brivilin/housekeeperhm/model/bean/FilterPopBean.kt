package com.brivilin.housekeeperhm.model.bean

/**
 * isSelect is mutable, so selection toggles on the same instance.
 */
data class FilterPopBean(
    var textStr: String,
    var isSelect: Boolean
)
