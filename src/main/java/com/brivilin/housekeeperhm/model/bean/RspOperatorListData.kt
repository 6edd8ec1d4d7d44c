package com.brivilin.housekeeperhm.model.bean

/**
 * One page of operators.
 */
data class RspOperatorListData(val list: List<OperatorItemBean>)
