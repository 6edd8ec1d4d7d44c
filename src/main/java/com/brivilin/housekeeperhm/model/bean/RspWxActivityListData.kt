package com.brivilin.housekeeperhm.model.bean

/**
 * One page of WeChat activity applications.
 */
data class RspWxActivityListData(val list: List<WxActivityItemBean>)
