package com.brivilin.housekeeperhm.model.bean

/**
 * @param authorizeState	授权状态
 */
data class AuthorizeStateBean(
    val authorizeState: String?
)
