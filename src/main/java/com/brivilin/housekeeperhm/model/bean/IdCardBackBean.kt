/*
 * Holds an issuing authority, validity dates and a file reference, all nullable.
 */
package com.brivilin.housekeeperhm.model.bean

data class IdCardBackBean(
    val endDate: String?,
    val fileName: String?,
    val fileUrl: String?,
    val issueAuthority: String?,
    val startDate: String?
)
