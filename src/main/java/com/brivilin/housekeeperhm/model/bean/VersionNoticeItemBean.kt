/*
 * Holds content, publish time and title, each a nullable string.
 */
package com.brivilin.housekeeperhm.model.bean

data class VersionNoticeItemBean(
    val content: String?,
    val publishTime: String?,
    val title: String?
)
