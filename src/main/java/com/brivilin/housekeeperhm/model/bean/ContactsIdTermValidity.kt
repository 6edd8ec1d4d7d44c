/*
 * Mutable pair of start and end date strings, both empty by default.
 */
package com.brivilin.housekeeperhm.model.bean

data class ContactsIdTermValidity(var start_date:String="",var end_date:String="")
