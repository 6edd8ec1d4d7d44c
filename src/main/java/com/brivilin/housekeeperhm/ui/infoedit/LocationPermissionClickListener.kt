/*
 * On click, asks for location permissions, then locates the device and fills the merchant edit
 * screen with province, city and district. When permission is granted, a progress dialog is shown
 * while MapLocationUtil looks up the location. The formatted names go to the address text.
 * provinceParse turns the names into codes, which are stored in the activity as provinceID, cityId
 * and areaId.
 */
package com.brivilin.housekeeperhm.ui.infoedit

import android.Manifest
import android.view.View

import com.amap.api.location.AMapLocation
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.util.MapLocationUtil
import com.brivilin.housekeeperhm.util.StringUtil

import com.tbruyelle.rxpermissions3.RxPermissions

class LocationPermissionClickListener(private val activity: EditMerchantInfoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        RxPermissions(activity).request(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ).subscribe {
            // RxPermissions emits true only when every requested permission is granted.
            if (it == true) {
                activity.showProgressDialog(R.string.load_map)
                MapLocationUtil().setLocationListener(object : MapLocationUtil.MapLocationAddress {
                    override fun locationAddress(aMapLocation: AMapLocation?) {
                        if (aMapLocation != null) {
                            activity.binding.merchantAddressTv.text =
                                StringUtil.provinceCityAreaNameFormat(
                                    aMapLocation.province, aMapLocation.city, aMapLocation.district
                                )
                            // The result is read as province, city and district codes at indexes
                            // 0, 1 and 2.
                            val provinceCityAreaCode = activity.provinceParse.provinceCityAreaNameToCode(
                                aMapLocation.province, aMapLocation.city, aMapLocation.district
                            )
                            // a different city invalidates the stored coordinates
                            if (provinceCityAreaCode[1] != activity.cityId) {
                                activity.latitude = ""
                                activity.longitude = ""
                            }
                            activity.provinceID = provinceCityAreaCode[0]
                            // cityId is overwritten only after the comparison above, so the check
                            // uses the previous city.
                            activity.cityId = provinceCityAreaCode[1]
                            activity.areaId = provinceCityAreaCode[2]
                        }
                        // Runs even when aMapLocation is null, so the dialog closes after every
                        // callback.
                        activity.dismissProgressDialog()
                    }
                })
            } else {
                activity.showToast("拒绝权限不能使用相应功能")
            }
        }
    }
}
