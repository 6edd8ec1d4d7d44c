/*
 * Groups a second-level category type with its mutable list of third-level entries.
 */
package com.brivilin.housekeeperhm.model.bean

data class SecondDataBean(
    var categorySecondType: String,
    var thirdList: MutableList<ThirdDataBean>
)
