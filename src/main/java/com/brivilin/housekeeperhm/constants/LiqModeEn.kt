/*
 * Two settlement mode codes, S0 and T1, as string constants.
 */
package com.brivilin.housekeeperhm.constants

interface LiqModeEn {
    companion object {
        /**
         S0:  当日实时享用

         T1:  次日结算金额可用
         */
        const val S0 = "S0"

        const val T1 = "T1"
    }
}
