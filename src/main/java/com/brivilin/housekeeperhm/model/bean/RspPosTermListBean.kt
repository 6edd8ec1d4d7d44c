package com.brivilin.housekeeperhm.model.bean

/**
 * One page of bound POS terminals.
 */
data class RspPosTermListBean(val list: List<PosTermItemBean>)
