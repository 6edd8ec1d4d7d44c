/*
 * Leaf category pairing a display name with its code, both mutable.
 */
package com.brivilin.housekeeperhm.model.bean

data class WechatThreeMccData(
    var categoryName: String,
    var categoryCode: String
)
