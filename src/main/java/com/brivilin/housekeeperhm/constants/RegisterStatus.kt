/*
 * Stores sub-merchant statuses as Chinese text rather than codes, so a match needs the exact
 * wording.
 */
package com.brivilin.housekeeperhm.constants

/**
 * 下级商户的状态常量
 */
interface RegisterStatus{

    companion object{
        //审核中
        const val UNDERAPPROVAL = "审核中"
        //审核通过
        const val ACCEPT = "审核通过"
        //审核驳回
        const val REFUSE = "审核驳回"
    }
}
