package com.brivilin.housekeeperhm.model.bean

/**
 * One page of the inspections the user submitted.
 */
data class RspMySubmitTaskListData(val list: List<MySubmitTaskItemBean>)
