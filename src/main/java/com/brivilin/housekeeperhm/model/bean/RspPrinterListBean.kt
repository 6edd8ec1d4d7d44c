package com.brivilin.housekeeperhm.model.bean

/**
 * One page of bound cloud printers.
 */
data class RspPrinterListBean(val list: List<PrinterItemBean>)
