/*
 * Holds one contract's identifiers, type, status and merchant fields. Every property is nullable
 * but has no default, so each must be passed explicitly.
 */
package com.brivilin.housekeeperhm.model.bean

data class ElectronicAgreementBean(
    val contractId: String?,
    val contractMark: String?,
    val contractStatus: String?,
    val contractType: String?,
    val contractTypeDesc: String?,
    val merchantName: String?,
    val merchantNo: String?,
    val protocolName: String?,
    val protocolNo: String?,
    val statusDesc: String?
)
