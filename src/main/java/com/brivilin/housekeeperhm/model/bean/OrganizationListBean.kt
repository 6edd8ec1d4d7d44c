/*
 * Immutable holder of four required, non-null strings with no defaults.
 */
package com.brivilin.housekeeperhm.model.bean

data class OrganizationListBean(
    val code: String,
    val name: String,
    val extendCompany: String,
    val desc: String
) {
}
