/*
 * Mutable city record holding its cityID and a list of AreaDataBean entries.
 */
package com.brivilin.housekeeperhm.model.bean

data class CityDataBean(
    var city: String,
    var cityID: String,
    var list: List<AreaDataBean>
)
