/*
 * Holds a count with a nullable amount string for a nullable pay type.
 */
package com.brivilin.housekeeperhm.model.bean

data class PayTypeSum(
    var amount: String?,
    var count: Int,
    var pay_type: String?
)
