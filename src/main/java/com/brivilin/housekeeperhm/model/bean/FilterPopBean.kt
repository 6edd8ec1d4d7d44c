package com.brivilin.housekeeperhm.model.bean

/**
 * select is mutable, so selection toggles on the same instance.
 */
data class FilterPopBean(
    var textStr: String,
    var select: Boolean
)
