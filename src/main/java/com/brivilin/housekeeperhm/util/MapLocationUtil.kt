/*
 * Requests a single high-accuracy location with reverse-geocoded address data from the AMap
 * location client and passes the result to a registered callback. Constructing an instance starts
 * the request, because init registers the internal listener and getDefaultOption applies the
 * options and calls startLocation. The first result is forwarded, and then the client is stopped
 * and destroyed, so each instance is single use. Call setLocationListener right after
 * construction, because a result that arrives while no callback is set is dropped.
 */
package com.brivilin.housekeeperhm.util

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.brivilin.housekeeperhm.App

/**
 * 功能描述: 获取地址信息
 */
class MapLocationUtil {

    /**
     * Stays null until setLocationListener is called; the safe call then discards the result.
     */
    private var mLocationAddressListener: MapLocationAddress? = null

    /**
     * 声明定位回调监听器
     */
    private val mLocationListener = AMapLocationListener { aMapLocation ->
        mLocationAddressListener?.locationAddress(aMapLocation)
        // Stopping and destroying the client inside the callback ends the instance after its first
        // result.
        stopLocation() //停止定位
        destroyLocation() //销毁定位客户端
    }

    /**
     * 声明AMapLocationClient类对象
     */
    private var mLocationClient: AMapLocationClient? = AMapLocationClient(App.instance)


    private var locationOption: AMapLocationClientOption? = null

    /**
     * 销毁定位
     */
    private fun destroyLocation() {
        mLocationClient!!.onDestroy()
    }

    /**
     * 获取默认定位参数，并启动定位
     */
    private fun getDefaultOption(): AMapLocationClientOption {
        val mOption = AMapLocationClientOption()
        mOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy//设置定位模式为高精度
        mOption.isOnceLocationLatest = true//设置返回最新的定位结果
        mOption.isNeedAddress = true//设置返回逆地理地址信息
        // The cache is turned off so that the result is a fresh fix rather than a stored one.
        mOption.isLocationCacheEnable = false //设置不使用缓存定位
        // Applies the options and starts locating, so calling this method also starts a request.
        mLocationClient?.setLocationOption(mOption)
        mLocationClient?.startLocation()//启动定位
        return mOption
    }

    /**
     * 停止定位
     */
    private fun stopLocation() {
        mLocationClient!!.stopLocation()
    }

    /**
     * Runs after the property initializers above because it is declared later, so the client and
     * the listener already exist.
     */
    init {
        mLocationClient!!.setLocationListener(mLocationListener) //设置定位监听
        locationOption = getDefaultOption()//默认参数
    }

    /**
     * 设置定位监听
     */
    fun setLocationListener(mapLocationAddress: MapLocationAddress) {
        // Replaces any earlier callback; only one is held at a time.
        this.mLocationAddressListener = mapLocationAddress
    }

    /**
     * 定位地址信息监听
     */
    interface MapLocationAddress {
        /**
         * The location may be null, so implementations must handle that case.
         */
        fun locationAddress(aMapLocation: AMapLocation?)
    }
}
