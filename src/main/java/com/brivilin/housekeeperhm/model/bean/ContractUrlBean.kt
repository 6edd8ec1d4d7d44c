/*
 * Mutable pair of a contract id and a URL, either of which may be null.
 */
package com.brivilin.housekeeperhm.model.bean

data class ContractUrlBean(
    var contractId: String?,
    var contractUrl: String?
)
