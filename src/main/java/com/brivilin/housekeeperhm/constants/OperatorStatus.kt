/*
 * Holds the two string codes that mark an operator identity as active or inactive.
 */
package com.brivilin.housekeeperhm.constants

/**
 * 代理身份状态的常量
 */
interface OperatorStatus{
    companion object{
        const val ACTIVE = "ACTIVE"
        const val UNACTIVE = "UNACTIVE"
    }
}
