package com.brivilin.housekeeperhm.model.bean

/**
 * 所选的地区
 */
data class AreaDataBean(
    var areaID:String,
    var area:String
)
