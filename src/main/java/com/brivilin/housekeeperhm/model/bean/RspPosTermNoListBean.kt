package com.brivilin.housekeeperhm.model.bean

/**
 * One page of free terminal numbers, as plain strings.
 */
data class RspPosTermNoListBean(val list: List<String>)
