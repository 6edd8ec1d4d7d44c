/*
 * Holds one bank account record as sixteen nullable strings, so any field may be absent and
 * callers must null-check before use.
 */
package com.brivilin.housekeeperhm.model.bean

/**
 * As a data class, its equality, hashCode and copy use all sixteen properties.
 */
data class BankAccount(
    val accountCardBack: String?,
    val accountCardFront: String?,
    val accountLetter: String?,
    val accountLicense: String?,
    val bankAccountPhone: String?,
    val bankAccountIdCardNo: String?,
    val bankAccountName: String?,
    val bankAccountType: String?,
    val bankCardBack: String?,
    val bankCardFront: String?,
    val bankCardNo: String?,
    val bankChannelName: String?,
    val bankChannelNo: String?,
    val enterpriseNature: String?,
    val legalPerson: String?,
    val merchantType: String?
)
