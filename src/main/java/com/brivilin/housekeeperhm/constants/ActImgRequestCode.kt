/*
 * Holds five distinct integer offsets, ten apart from 100 to 140, as compile-time constants.
 */
package com.brivilin.housekeeperhm.constants

interface ActImgRequestCode {
    companion object {
        const val SCHOOL_CANTEEN_CODE_OFFSET = 110
        const val CAMPUS_CODE_OFFSET = 120
        const val PARKING_CODE_OFFSET = 130
        const val HEALTH_CARE_CODE_OFFSET = 140
        const val EDUCATION_CODE_OFFSET = 100
    }
}
