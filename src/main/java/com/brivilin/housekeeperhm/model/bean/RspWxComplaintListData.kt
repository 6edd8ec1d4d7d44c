package com.brivilin.housekeeperhm.model.bean

/**
 * One page of WeChat complaints.
 */
data class RspWxComplaintListData(val list: List<WxComplaintItemBean>)
