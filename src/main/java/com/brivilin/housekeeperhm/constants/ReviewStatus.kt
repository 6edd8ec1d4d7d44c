/*
 * Holds three review outcome codes as uppercase English strings, each equal to its constant's
 * name.
 */
package com.brivilin.housekeeperhm.constants

/**
 * 配置审核状态常量
 */
interface ReviewStatus{

    companion object{
        // 审核通过
        const val APPROVE = "APPROVE"
        // 等待审核
        const val UNDERAPPROVAL = "UNDERAPPROVAL"
        // 不通过
        const val UNAPPROVE = "UNAPPROVE"
    }
}
