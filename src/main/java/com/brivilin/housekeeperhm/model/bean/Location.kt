/*
 * Holds four non-null integers: left, top, width and height.
 */
package com.brivilin.housekeeperhm.model.bean

data class Location(
    val height: Int,
    val left: Int,
    val top: Int,
    val width: Int
)
