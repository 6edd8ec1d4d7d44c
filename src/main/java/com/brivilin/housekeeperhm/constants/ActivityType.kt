/*
 * Defines string identifiers for five activity kinds as compile-time constants on an interface
 * companion, so callers read them as ActivityType.NAME without an instance.
 */
package com.brivilin.housekeeperhm.constants

interface ActivityType {
    companion object {
        /**
         * 校园点餐
         */
        const val CAMPUS_DINING = "campus_dining_001"

        /**
         * 智慧教育
         */
        const val EDUCATION = "education_001"

        /**
         * 私域健康
         */
        const val HEALTH_CARE = "private_healthcare_001"

        /**
         * 智慧停车
         */
        const val PARKING = "parking_001"

        /**
         * 校园缴费
         */
        const val SCHOOL_CANTEEN = "schoolcanteen_002"
    }
}
