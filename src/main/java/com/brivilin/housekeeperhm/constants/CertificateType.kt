/*
 * Five identity document type codes as string constants; each value equals its constant name,
 * mixed case included, so any string compared against them must match case exactly.
 */
package com.brivilin.housekeeperhm.constants

interface CertificateType {
    companion object {
        /**
         * 身份证
        */
        const val IDCard = "IDCard"

        /**
         * 港澳通行证
         */
        const val MainlandTravelPermitForHKMa = "MainlandTravelPermitForHKMa"

        /**
         * 台胞证
         */
        const val MainlandTravelPermitForTW = "MainlandTravelPermitForTW"

        /**
         * 护照
         */
        const val PASSPORT = "PASSPORT"

        /**
         * 其他
         */
        const val OTHER = "OTHER"
    }
}
