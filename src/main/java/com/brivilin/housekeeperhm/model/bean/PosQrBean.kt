/*
 * Immutable record of terminal and vendor identifiers with a timestamp and a sign, where only the
 * sign may be null.
 */
package com.brivilin.housekeeperhm.model.bean

data class PosQrBean(
    val term_sn: String,
    val term_type: String,
    val vendor_code: String,
    val term_model: String,
    val vendor_name: String,
    val timestamp: String,
    val sign: String?
)
