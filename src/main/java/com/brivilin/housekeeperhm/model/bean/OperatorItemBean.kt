/*
 * An operator's identifiers, status, role and store, every field a nullable string.
 */
package com.brivilin.housekeeperhm.model.bean

data class OperatorItemBean(
    val merchantNo:String?,
    val operatorId:String?,
    val operatorNo:String?,
    val operatorStatus:String?,
    val roleId:String?,
    val roleName:String?,
    val storeName:String?,
    val storeNo:String?
)
