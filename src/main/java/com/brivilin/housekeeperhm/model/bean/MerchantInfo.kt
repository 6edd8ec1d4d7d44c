/*
 * Holds a merchant's store details as mutable strings: category codes and names, contact, region
 * ids, address, coordinates and image URLs, plus a list of extra image URLs.
 */
package com.brivilin.housekeeperhm.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates parceling from the constructor properties, so the object can travel in a
 * Bundle or Intent. Every default is empty, allowing no-argument construction. copy() shares
 * otherImageUrl's list with the original.
 */
@Parcelize
data class MerchantInfo(
    var pageSaved: String = "",
    var categoryName: String = "",
    var categoryCode: String = "",
    var categoryOfSmallBusiness: String = "",
    var categoryOfSmallBusinessName: String = "",
    var storeName: String = "",
    var customerPhone: String = "",
    var email: String = "",
    var locationName: String = "",
    var provinceId: String = "",
    var cityId: String = "",
    var areaId: String = "",
    var detailsAddress: String = "",
    var storeLogoUrl: String = "",
    var mentouUrl: String = "",
    var placeBusinessUrl: String = "",
    var rent_img_url: String = "",
    var latitude: String = "",
    var longitude: String = "",
    var otherImageUrl: ArrayList<String> = arrayListOf(),
) : Parcelable
