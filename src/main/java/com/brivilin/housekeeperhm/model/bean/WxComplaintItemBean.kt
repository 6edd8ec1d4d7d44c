package com.brivilin.housekeeperhm.model.bean

/**
 * One row of the complaint list; complaintState is PENDING, PROCESSING or PROCESSED.
 */
data class WxComplaintItemBean(
    val complaintId: String?,
    val complaintTime: String?,
    val complaintState: String?,
    val complaintDetail: String?,
    val userComplaintTimes: Int
)
