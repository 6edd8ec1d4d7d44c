/*
 * Callback taking two date strings from a date selection.
 */
package com.brivilin.housekeeperhm.view

interface OnDateSelectListener {
    fun onDateSelect(date1:String,date2:String)
}
