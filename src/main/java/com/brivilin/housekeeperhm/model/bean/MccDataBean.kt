/*
 * Groups first-level category labels under one main category, both defaulting to empty.
 */
package com.brivilin.housekeeperhm.model.bean

data class MccDataBean(
    var categoryMainType: String = "",
    var categoryFirstTypeList: ArrayList<String> = arrayListOf(),
)
