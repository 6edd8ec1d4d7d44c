/*
 * Holds a mutable type and content text pair plus a bMax flag that defaults to false.
 */
package com.brivilin.housekeeperhm.model.bean

data class LineChartEntryData(
    var type: String,
    var content: String,
    var bMax: Boolean = false
)
