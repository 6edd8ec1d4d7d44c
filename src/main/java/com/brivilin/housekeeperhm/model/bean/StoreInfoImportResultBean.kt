/*
 * Immutable result for one imported store, with name, number and status all required.
 */
package com.brivilin.housekeeperhm.model.bean

data class StoreInfoImportResultBean(
    val storeName: String,
    val storeNo: String,
    val storeStatus: String
)
