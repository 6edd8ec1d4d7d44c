/*
 * Holds one MCC code with its main, first and second category labels.
 */
package com.brivilin.housekeeperhm.model.bean

data class MccData(
    val categoryFirstType: String,
    val categoryMainType: String,
    val categorySecondType: String,
    val mccCode: String
)
