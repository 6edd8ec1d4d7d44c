package com.brivilin.housekeeperhm.model.bean

/**
 * dialog "true" with result "-1" means an update is offered.
 */
data class RspUpdateBean(
    val dialog: String?,
    val result: String?,
    val version: String?
)
