package com.brivilin.housekeeperhm.model.bean

/**
 * One page of bound TQ devices; callers cast record to ArrayList.
 */
data class RspTqBindListBean(val record: List<TqRecordBean>)
