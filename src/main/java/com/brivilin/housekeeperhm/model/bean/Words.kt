/*
 * Pairs a text string with a Location value; WordsResult holds one Words per field.
 */
package com.brivilin.housekeeperhm.model.bean

data class Words(val location: Location, val words: String)
