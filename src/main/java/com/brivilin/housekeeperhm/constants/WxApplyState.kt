/*
 * Defines the micro-merchant onboarding application states as prefixed state strings and maps each
 * one to its Chinese display text. APPLY_STATE_MAP is keyed by these same constants, so a received
 * state string looks up its label directly, and a string not among the eight gives null.
 */
package com.brivilin.housekeeperhm.constants

/**
 * 配置小微进件申请的状态
 */
interface WxApplyState{

    /**
     * mapOf keeps the order written, from editing first to canceled last. REJECTED displays 审核驳回,
     * not the 已驳回 of its comment.
     */
    companion object{
        // 审核通过
        const val PASSED = "APPLYMENT_STATE_PASSED"
        // 已冻结
        const val FREEZED = "APPLYMENT_STATE_FREEZED"
        // 已驳回
        const val REJECTED = "APPLYMENT_STATE_REJECTED"
        // 已作废
        const val CANCELED = "APPLYMENT_STATE_CANCELED"
        // 待账户验证
        const val WAITTING_FOR_CONFIRM_LEGALPERSON = "APPLYMENT_STATE_WAITTING_FOR_CONFIRM_LEGALPERSON"
        // 待确认联系信息
        const val WAITTING_FOR_CONFIRM_CONTACT = "APPLYMENT_STATE_WAITTING_FOR_CONFIRM_CONTACT"
        // 审核中
        const val WAITTING_FOR_AUDIT = "APPLYMENT_STATE_WAITTING_FOR_AUDIT"
        // 编辑中
        const val EDITTING = "APPLYMENT_STATE_EDITTING"

        // 申请状态对应的展示文字
        val APPLY_STATE_MAP = mapOf(EDITTING to "编辑中",
                                        WAITTING_FOR_AUDIT to "审核中",
                                        WAITTING_FOR_CONFIRM_CONTACT to "待确认联系信息",
                                        WAITTING_FOR_CONFIRM_LEGALPERSON to "待账户验证",
                                        PASSED to "审核通过",
                                        REJECTED to "审核驳回",
                                        FREEZED to "已冻结",
                                        CANCELED to "已作废")
    }
}
