/*
 * Holds one activity record: a non-nullable Double rate plus nullable strings for identifiers,
 * status, type, their descriptions and a reject reason.
 */
package com.brivilin.housekeeperhm.model.bean

data class WxActivityItemBean(
        val activityRate: Double,
        val activityStatus: String?,
        val activityStatusDesc: String?,
        val activityType: String?,
        val activityTypeDesc: String?,
        val applicationId: String?,
        val id: String?,
        val rejectReason: String?
)
