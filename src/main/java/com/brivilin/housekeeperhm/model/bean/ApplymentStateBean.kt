package com.brivilin.housekeeperhm.model.bean

/**
 * @param applymentState	状态
 * @param qrcodeData  二维码数据
 * @param rejectReason 驳回原因
 */
data class ApplymentStateBean(
    val applymentState: String,
    val qrcodeData: String?,
    val rejectReason: String?
)
