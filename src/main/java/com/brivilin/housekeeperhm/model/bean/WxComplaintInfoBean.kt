package com.brivilin.housekeeperhm.model.bean

/**
 * The details of one complaint, with its orders and media.
 */
data class WxComplaintInfoBean(
    val complaintId: String?,
    val complaintTime: String?,
    val complaintState: String?,
    val problemDescription: String?,
    val complaintDetail: String?,
    val complaintOrderInfo: List<ComplaintOrderItem>?,
    val payerPhone: String?,
    val userComplaintTimes: Int,
    val complaintMediaList: List<ComplaintMediaItem>?
)
