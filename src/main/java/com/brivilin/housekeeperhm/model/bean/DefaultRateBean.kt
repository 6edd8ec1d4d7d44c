/*
 * Holds a fixed set of rate bounds as read-only values. All fields are constructor parameters with
 * defaults, so a caller can pass any subset by name. Equality, hashCode and copy cover every
 * field.
 */
package com.brivilin.housekeeperhm.model.bean

/**
 * Each Double defaults to 0.0 and both Strings default to empty. Because the Strings are nullable,
 * an explicit null is kept rather than replaced by the default.
 */
data class DefaultRateBean(val agentNo: String? = "",
                           val merchantCreditCardOneMaxRate: Double = 0.0,
                           val merchantCreditCardOneMinRate: Double = 0.0,
                           val merchantCreditCardTwoMaxRate: Double = 0.0,
                           val merchantCreditCardTwoMinRate: Double = 0.0,
                           val merchantDebitCardOneCeilingRate: Double = 0.0,
                           val merchantDebitCardTwoHighestRate: Double = 0.0,
                           val merchantDebitCardTwoCeilingRate: Double = 0.0,
                           val merchantDebitCardOneMaxRate: Double = 0.0,
                           val merchantDebitCardOneMinRate: Double = 0.0,
                           val merchantDebitCardTwoMaxRate: Double = 0.0,
                           val merchantDebitCardTwoMinRate: Double = 0.0,
                           val merchantMaxRate: Double = 0.0,
                           val merchantMinRate: Double = 0.0,
                           val proxyMinRate: Double = 0.0,
                           val advanceMinRate: Double = 0.0,
                           val payWayCode: String? = "")
