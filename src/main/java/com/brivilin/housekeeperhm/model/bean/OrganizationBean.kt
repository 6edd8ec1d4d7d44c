package com.brivilin.housekeeperhm.model.bean

/**
 * 组织
 */
data class OrganizationBean(
    val extendCompany: String,
    val extendCompanyDesc: String,
    val extendCompanyName: String,
    val posType: String
)
