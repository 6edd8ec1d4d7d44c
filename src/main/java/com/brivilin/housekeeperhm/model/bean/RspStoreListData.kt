package com.brivilin.housekeeperhm.model.bean

/**
 * One page of stores; callers cast the list to ArrayList.
 */
data class RspStoreListData(val list: List<StoreDataBean>)
