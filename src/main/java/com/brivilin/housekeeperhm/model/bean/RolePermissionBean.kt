/*
 * Holds a non-null permission, its name and a checked flag, all of which can be reassigned after
 * construction.
 */
package com.brivilin.housekeeperhm.model.bean

data class RolePermissionBean(
    var permission: String,
    var permissionName: String,
    var checked: Boolean
)
