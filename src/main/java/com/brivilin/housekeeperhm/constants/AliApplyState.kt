/*
 * Defines seven application state codes as string constants, each equal to its name, plus a lookup
 * map from each code to a Chinese display label.
 */
package com.brivilin.housekeeperhm.constants

interface AliApplyState {
    companion object {
        /**
         * 审核中
         */
        const val AUDITING = "AUDITING"

        const val CONTACT_CONFIRM = "CONTACT_CONFIRM"

        const val LEGAL_CONFIRM = "LEGAL_CONFIRM"

        const val AUDIT_PASS = "AUDIT_PASS"

        const val AUDIT_REJECT = "AUDIT_REJECT"

        const val AUDIT_FREEZE = "AUDIT_FREEZE"

        const val CANCELED = "CANCELED"

        /**
         * Holds exactly one entry per constant above, so a code outside these seven gets null from
         * a plain get lookup.
         */
        val APPLY_STATE_MAP = mapOf(
            AUDITING to "审核中",
            CONTACT_CONFIRM to "待联系人确认",
            LEGAL_CONFIRM to "待法人确认",
            AUDIT_PASS to "审核通过",
            AUDIT_REJECT to "审核失败",
            AUDIT_FREEZE to "已冻结",
            CANCELED to "已撤回"

        )
    }
}
