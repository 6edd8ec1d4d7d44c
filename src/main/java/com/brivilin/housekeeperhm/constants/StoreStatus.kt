/*
 * Pairs each store status with a Chinese display text (_ZH) and an English code (_EN). The
 * statuses cover review passed, pending and rejected, plus active and frozen, so a status received
 * in either form can be checked against its matching constant.
 */
package com.brivilin.housekeeperhm.constants

/**
 * 配置门店的审核状态的常量
 */
interface StoreStatus{

    companion object{
        // 审核通过
        const val APPROVALPASS_ZH = "审核通过"
        // 审核通过
        const val APPROVALPASS_EN = "APPROVALPASS"
        // 等待审核
        const val UNDERAPPROVAL_ZH = "待审核"
        // 等待审核
        const val UNDERAPPROVAL_EN = "UNDERAPPROVAL"
        // 不通过
        const val UNAPPROVE_EN = "UNAPPROVE"
        // 不通过
        const val UNAPPROVE_ZH = "审核未通过"
        // 激活
        const val ACTIVE_ZH = "激活"
        // 激活
        const val ACTIVE_EN = "ACTIVE"
        // 冻结
        const val UNACTIVE_EN = "UNACTIVE"
        // 冻结
        const val UNACTIVE_ZH = "冻结"
    }
}
