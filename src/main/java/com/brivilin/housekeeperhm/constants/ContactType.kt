/*
 * Four contact role codes as string constants, each value equal to its name.
 */
package com.brivilin.housekeeperhm.constants

interface ContactType {
    companion object {
        const val CONTROLLER = "CONTROLLER"
        const val LEGAL_PERSON = "LEGAL_PERSON"
        const val AGENT = "AGENT"
        const val OTHER = "OTHER"
    }
}
