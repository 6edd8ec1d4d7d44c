/*
 * Compile-time constants that spell the same names as ContactsIdTermValidity's two properties.
 */
package com.brivilin.housekeeperhm.model.bean

class ContactsIdTermValiditySave {
    companion object {
        const val start_date: String = "start_date"
        const val end_date: String = "end_date"
    }
}
