/*
 * Printer binding record; every field is required and non-null, including termModel.
 */
package com.brivilin.housekeeperhm.model.bean

data class PrinterItemBean(
    val bindNo: String,
    val merchantNo: String,
    val storeNo: String,
    val termModel: String,
    val termSn: String
)
