/*
 * Holds one merchant's form data as mutable strings and a list of extra image URLs, and can be
 * passed between Android components as a Parcelable.
 */
package com.brivilin.housekeeperhm.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize only carries primary-constructor properties, so a new field must go there; every
 * default is empty, so a no-argument instance is possible.
 */
@Parcelize
data class HSJJMerchant_step3(
    var pageSaved: String = "",
    var categoryName:String="",
    var categoryCode:String="",
    var service_tel:String="", //客服电话
    var merchant_short_name:String="",//商户简称
    var address:String="",
    var area_code:String="",
    var business_license_type:String="",
    var city_code:String="",
    var email:String="",
    var province_code:String="",
    var store_door_photo:String="",
    var store_location_photo:String="",
    var store_logo:String="",
    var company_prove_img_url:String="",
    var ic_net_screen_shot_url:String="",
    var latitude:String="",
    var longitude:String="",
    var otherImageUrl:ArrayList<String> = ArrayList()
) : Parcelable
