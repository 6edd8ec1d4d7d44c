/*
 * Middle level of the tree: categoryFirstType names it and secondList holds its leaf categories.
 */
package com.brivilin.housekeeperhm.model.bean

data class WechatSecondMccData(
    var categoryFirstType: String,
    var secondList: List<WechatThreeMccData>
)
