/*
 * Mutable pairing of a category code with its name; neither may be null.
 */
package com.brivilin.housekeeperhm.model.bean

data class ThirdDataBean(
    var categoryCode: String,
    var categoryName: String
)
