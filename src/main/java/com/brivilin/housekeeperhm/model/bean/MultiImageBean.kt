/*
 * Carries a list of Pic values as one data object.
 */
package com.brivilin.housekeeperhm.model.bean

data class MultiImageBean(
    val picList: List<Pic>
)
