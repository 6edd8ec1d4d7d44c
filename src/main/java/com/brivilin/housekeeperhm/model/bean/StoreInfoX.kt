/*
 * Immutable store address, region codes and photo references, all as required non-null strings.
 */
package com.brivilin.housekeeperhm.model.bean

data class StoreInfoX(
    val address: String,
    val areaCode: String,
    val cityCode: String,
    val provinceCode: String,
    val storeDoorPhoto: String,
    val storeLocationPhoto: String,
    val storeLogo: String
)
