/*
 * Holds personal identity fields and a file reference; every property is nullable.
 */
package com.brivilin.housekeeperhm.model.bean

data class IdCardFaceBean(
    val address: String?,
    val birth: String?,
    val fileName: String?,
    val fileUrl: String?,
    val name: String?,
    val nationality: String?,
    val num: String?,
    val sex: String?
)
