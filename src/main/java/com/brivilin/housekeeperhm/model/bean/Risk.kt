/*
 * Holds a count and a level, both as nullable strings rather than numbers.
 */
package com.brivilin.housekeeperhm.model.bean

data class Risk(
    val count: String?,
    val level: String?
)
