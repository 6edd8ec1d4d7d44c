package com.brivilin.housekeeperhm.model.bean

/**
 * One page of electronic agreements.
 */
data class RspElectronicAgreementListData(val list: List<ElectronicAgreementBean>)
