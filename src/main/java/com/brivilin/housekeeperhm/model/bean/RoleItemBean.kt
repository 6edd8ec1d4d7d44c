/*
 * Holds one role's fields: createTime and editTime are Long, version is Int, and every other field
 * is a nullable String.
 */
package com.brivilin.housekeeperhm.model.bean

data class RoleItemBean(
    val checkOnly: String?,
    val createTime: Long,
    val createTimeDesc: String?,
    val creater: String?,
    val editTime: Long,
    val editor: String?,
    val id: String?,
    val merchantNo: String?,
    val roleName: String?,
    val roleValue: String?,
    val status: String?,
    val statusDesc: String?,
    val version: Int
)
