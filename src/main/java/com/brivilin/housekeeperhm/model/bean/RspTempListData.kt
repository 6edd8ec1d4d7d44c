package com.brivilin.housekeeperhm.model.bean

/**
 * One page of saved drafts. Each item's json is a SaveTempBean written as JSON text.
 */
data class RspTempListData(val list: List<TempItem>) {
    data class TempItem(
        val json: String,
        val jsonKey: String,
        val createTime: Long
    )
}
