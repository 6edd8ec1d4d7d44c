package com.brivilin.housekeeperhm.model.bean

/**
 * One page of the merchant ranking.
 */
data class RspMerchantRankingListData(val list: MutableList<MerchantRankingBean>)
