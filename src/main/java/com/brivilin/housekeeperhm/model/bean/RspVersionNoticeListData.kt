package com.brivilin.housekeeperhm.model.bean

/**
 * The version notices.
 */
data class RspVersionNoticeListData(val list: List<VersionNoticeItemBean>)
