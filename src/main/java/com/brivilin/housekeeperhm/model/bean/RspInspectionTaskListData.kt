package com.brivilin.housekeeperhm.model.bean

/**
 * One page of inspection tasks.
 */
data class RspInspectionTaskListData(val list: List<InspectionTaskItemBean>)
