/*
 * Gathers string keys for store fields in a companion object so that callers share one spelling
 * per key, and each key's value matches its constant's name.
 */
package com.brivilin.housekeeperhm.model.bean

class StoreInfo {
    companion object{
        const val store_name = "store_name"
        const val store_phone = "store_phone"
        const val store_tel = "store_tel"
        const val store_logo = "store_logo"
        //省编号
        const val province_code = "province_code"

        //市编号
        const val city_code = "city_code"

        /**
         * Key for the area-level code, which follows the province and city codes.
         */
        const val area_code = "area_code"

        const val address="address"

        const val store_door_photo="store_door_photo"
        const val store_location_photo="store_location_photo"
        const val rent_img_url="rent_img_url"
    }

}
