package com.brivilin.housekeeperhm.model.bean

/**
 * One page of merchants; MerchantCopyActivity takes the list as a MutableList.
 */
data class RspMerchantQueryListData(val list: MutableList<MerchantDataBean>)
