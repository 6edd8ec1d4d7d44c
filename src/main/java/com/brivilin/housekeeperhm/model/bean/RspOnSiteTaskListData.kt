package com.brivilin.housekeeperhm.model.bean

/**
 * One page of on-site inspection terminals.
 */
data class RspOnSiteTaskListData(val list: List<OnSiteItemBean>)
