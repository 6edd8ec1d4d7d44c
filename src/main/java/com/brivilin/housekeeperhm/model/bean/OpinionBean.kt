/*
 * Holds one store audit record; all fields are mutable, nullable and default to empty strings or
 * zero.
 */
package com.brivilin.housekeeperhm.model.bean

data class OpinionBean(
    var auditOpinion: String? = "",
    var auditResult: String? = "",
    var auditor: String? = "",
    var auditorNo: String? = "",
    var createTime: Long? = 0,
    var editTime: Long? = 0,
    var id: String? = "",
    var merchantNo: String? = "",
    var storeName: String? = "",
    var storeNo: String? = "",
    var version: Int? = 0
)
