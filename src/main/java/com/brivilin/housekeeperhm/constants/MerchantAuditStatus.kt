/*
 * Four audit statuses whose values are Chinese labels, not English codes.
 */
package com.brivilin.housekeeperhm.constants

interface MerchantAuditStatus {
    companion object {
        const val CREATE = "未提交"

        const val AUDITING = "审核中"

        const val ACCEPT = "已审核"

        const val REFUSE = "被驳回"
    }
}
