/*
 * Seven string constants, each equal to its own name, match snake_case forms of RateInfo field
 * names.
 */
package com.brivilin.housekeeperhm.model.bean

class RateInfoSave {
    /**
     * These are compile-time constants, read as RateInfoSave.pay_rate without any instance.
     */
    companion object {
        const val pay_rate = "pay_rate"
        const val pay_way = "pay_way"
        const val rate_one_credit = "rate_one_credit"
        const val rate_one_debit = "rate_one_debit"
        const val rate_two_credit = "rate_two_credit"
        const val rate_two_debit = "rate_two_debit"
        const val rate_two_debit_cap = "rate_two_debit_cap"
    }
}
