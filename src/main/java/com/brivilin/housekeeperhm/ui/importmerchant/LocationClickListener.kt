/*
 * Fills the merchant address from the device's current location. It first checks that location
 * services are on, then asks for coarse and fine location permissions, then starts a
 * MapLocationUtil lookup. That lookup's callback writes the formatted province/city/district text
 * and the matching codes back into MerchantInfoActivity.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import android.Manifest
import android.view.View

import com.amap.api.location.AMapLocation
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.util.MapLocationUtil
import com.brivilin.housekeeperhm.util.StringUtil
import com.brivilin.housekeeperhm.util.SystemUtil
import com.tbruyelle.rxpermissions3.RxPermissions

class LocationClickListener(private val activity: MerchantInfoActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        // Returns before any permission request when location services are off, so no dialog or
        // lookup starts.
        if (!SystemUtil.isLocServiceEnable(activity)) {
            activity.showToast("请开启定位服务")
            return
        }
        RxPermissions(activity).run {
            request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).subscribe {
                if (it == true) {
                    // The progress dialog opened here is closed at the end of the location
                    // callback, whether or not a location arrived.
                    activity.showProgressDialog(R.string.waitting_text)
                    MapLocationUtil().setLocationListener(object : MapLocationUtil.MapLocationAddress {
                        override fun locationAddress(aMapLocation: AMapLocation?) {
                            if (aMapLocation != null) {
                                activity.binding.merchantAddressTv.text = StringUtil.provinceCityAreaNameFormat(aMapLocation.province, aMapLocation.city, aMapLocation.district)
                                // ss is read as province, city and area code; the comparison below
                                // must run before cityId is overwritten, or it would always match.
                                val ss = activity.provinceParse.provinceCityAreaNameToCode(aMapLocation.province, aMapLocation.city, aMapLocation.district)
                                // a different city invalidates the stored coordinates
                                if (ss[1] != activity.cityId) {
                                    activity.latitude = ""
                                    activity.longitude = ""
                                }
                                activity.provinceID = ss[0]
                                activity.cityId = ss[1]
                                activity.areaId = ss[2]
                            }
                            activity.dismissProgressDialog()
                        }
                    })
                } else activity.showToast("拒绝权限不能使用相应功能")
            }
        }
    }
}
