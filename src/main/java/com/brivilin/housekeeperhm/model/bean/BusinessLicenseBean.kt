/*
 * An immutable value grouping a direction, a log id, a WordsResult and a count.
 */
package com.brivilin.housekeeperhm.model.bean

data class BusinessLicenseBean(
    val direction: Int,
    val log_id: Long,
    val words_result: WordsResult,
    val words_result_num: Int
)
