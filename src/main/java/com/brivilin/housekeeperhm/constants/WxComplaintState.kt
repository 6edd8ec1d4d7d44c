/*
 * Holds the three states of a post-onboarding complaint as uppercase codes: pending, processing
 * and processed.
 */
package com.brivilin.housekeeperhm.constants

/**
 * 配置进件后的申诉状态的常量
 */
interface WxComplaintState{

    companion object{
        // 处理中
        const val PROCESSING = "PROCESSING"
        // 处理完成
        const val PROCESSED = "PROCESSED"
        // 待处理
        const val PENDING = "PENDING"
    }
}
