/*
 * Holds a BankAccount and a StoreInfoX together; either one may be null.
 */
package com.brivilin.housekeeperhm.model.bean

data class ReviewDetailsAccInfoBean(
    val bankAccount: BankAccount?,
    val storeInfo: StoreInfoX?
)
