package com.brivilin.housekeeperhm.model.bean

/**
 * One page of operator roles.
 */
data class RspRoleListData(val list: List<RoleItemBean>)
