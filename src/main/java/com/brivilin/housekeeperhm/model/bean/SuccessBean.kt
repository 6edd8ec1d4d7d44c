/*
 * Holds an integer code and a message string as an immutable value pair.
 */
package com.brivilin.housekeeperhm.model.bean

data class SuccessBean(
    val code: Int,
    val msg: String
)
