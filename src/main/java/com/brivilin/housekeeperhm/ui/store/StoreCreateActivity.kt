/*
 * Collects a new store's name, phone numbers, region, detailed address, coordinates and three
 * photos, then submits them through StoreViewModel.postStoreCreate. Each photo is uploaded as soon
 * as it is picked. onActivityResult sets pictureType and compressPath, and the uploadImageResult
 * observer then uses them to choose the slot and show the preview. Region ids come from either the
 * three-level picker or the device location, converted through ProvinceParse, and a change of city
 * clears the coordinates. On submit, dealJudge validates the form first, then the detailed address
 * is geocoded when coordinates are missing or stale, and complete builds the request.
 */
package com.brivilin.housekeeperhm.ui.store

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.util.ArrayMap
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer

import com.amap.api.location.AMapLocation
import com.amap.api.services.core.AMapException
import com.amap.api.services.geocoder.GeocodeAddress
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityStoreEditBinding
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.ext.setOnSingleClickListener
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.ui.optionparse.ProvinceParse
import com.brivilin.housekeeperhm.util.GlideImageLoader
import com.brivilin.housekeeperhm.util.MapLocationUtil
import com.brivilin.housekeeperhm.util.PictureSelectUtil
import com.brivilin.housekeeperhm.util.RegexUtil
import com.brivilin.housekeeperhm.util.StringUtil
import com.brivilin.housekeeperhm.util.SoftKeyboardFixer
import com.brivilin.housekeeperhm.util.SystemUtil
import com.brivilin.housekeeperhm.viewmodel.StoreViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions3.RxPermissions

import java.io.File

import unnamed.ActivityHelper

class StoreCreateActivity : BaseVmActivity<StoreViewModel, ActivityStoreEditBinding>() {

    /**
     * Merchant number from the launching intent, sent as "user_no"; it stays empty when the extra
     * is absent.
     */
    private var merchantNo = ""
    /**
     * Local compressed path of the most recently picked image; the upload observer previews this
     * file, not the returned URL.
     */
    private var compressPath = ""
    private var obtainMultipleResult: MutableList<LocalMedia> = ArrayList()
    private lateinit var provinceParse: ProvinceParse
    var provinceID = "" //省-id
    var cityId = ""  //市-id
    var areaId = ""  //区-id
    /**
     * Detailed address as of the last complete() call. The create button compares it with the
     * current text to decide whether to geocode again; it is empty until the first submit.
     */
    private var address = "" //详细地址
    /**
     * Coordinates are kept as strings and sent unchanged. Only the geocode callback fills them,
     * and any change of city clears them.
     */
    var latitude = "" //纬度
    var longitude = "" //经度
    /**
     * Set in onActivityResult before each upload, so the uploadImageResult observer knows which of
     * the three photo slots the returned URL belongs to.
     */
    private lateinit var pictureType: String //图片类型
    /**
     * Server URLs of the uploaded photos; an empty value means not uploaded, and dealJudge then
     * blocks submission.
     */
    private var isStoreLogoUrl = "" //门店logo
    private var isDoorPhotoUrl = "" //门头照
    private var isStoreLocationUrl = "" //营业场所照

    /**
     * 条件选择器
     */
    private var pvOptions: OptionsPickerView<Any>? = null

    val instance: StoreCreateActivity by lazy {
        this
    }

    override fun viewModelClass(): Class<StoreViewModel> = StoreViewModel::class.java

    override fun initData() {
        merchantNo = intent.getStringExtra("merchantNo") ?: ""
        // Must be loaded here, before any click, because the picker and the location callback both
        // convert names, ids and indices through it.
        provinceParse = ProvinceParse(this)
        provinceParse.initProvinceData()
    }

    override fun initView() {
        showTitle("创建门店", binding.titleActivity)
        // When the soft keyboard hides, the focused field loses focus.
        SoftKeyboardFixer.attach(this, object : SoftKeyboardFixer.SoftKeyboardListener {
            override fun onSoftKeyboardHidden() {
                currentFocus?.clearFocus()
            }
        })
        setClick()
    }

    private fun setClick() {
        //门店logo-回显图
        binding.storeLogoShowImg.setOnClickListener {
            // Request codes 101, 102 and 103 return through onActivityResult, where they choose
            // the picture type sent with the upload.
            openSelectPicture(101)
        }

        //删除门店logo按钮
        binding.storeLogoDeleteImg.setOnClickListener {
            // Clearing the URL and restoring the add placeholder puts the slot back to not
            // uploaded, so dealJudge will ask for this photo again.
            isStoreLogoUrl = ""
            binding.storeLogoShowImg.setImageResource(R.mipmap.ic_add_picture)
            binding.storeLogoDeleteImg.visibility = View.GONE
        }

        //门头照-回显图
        binding.doorPhotoShowImg.setOnClickListener {
            openSelectPicture(102)
        }

        //删除门头照按钮
        binding.doorPhotoDeleteImg.setOnClickListener {
            isDoorPhotoUrl = ""
            binding.doorPhotoShowImg.setImageResource(R.mipmap.ic_add_picture)
            binding.doorPhotoDeleteImg.visibility = View.GONE
        }

        //营业场所照-回显图
        binding.storeLocationShowImg.setOnClickListener {
            openSelectPicture(103)
        }

        //删除营业场所照按钮
        binding.storeLocationDeleteImg.setOnClickListener {
            isStoreLocationUrl = ""
            binding.storeLocationShowImg.setImageResource(R.mipmap.ic_add_picture)
            binding.storeLocationDeleteImg.visibility = View.GONE
        }

        //所在地
        binding.storeLocationTv.setOnClickListener {
            // The first tap builds and shows the picker. Later taps reuse it, but first move its
            // wheels to the current ids, because the location button may have changed them since.
            if (pvOptions == null) {
                selectProvince()
            } else {
                val cityCode =
                    provinceParse.provinceCityAreaCodeToIndex(provinceID, cityId, areaId)
                pvOptions?.setSelectOptions(cityCode[0], cityCode[1], cityCode[2])
                pvOptions?.show(binding.rootStoreEdit)
            }
        }

        //地址定位
        binding.storeLocationBtn.setOnClickListener {
            // The system location service is checked before any permission request; isGrant is
            // true only when both coarse and fine location are granted.
            if (SystemUtil.isLocServiceEnable(this)) {
                RxPermissions(this).run {
                    request(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ).subscribe { isGrant ->
                        if (isGrant == true) {
                            showProgressDialog(R.string.lodeing_hint)
                            // The location result fills only the region text and the three ids;
                            // coordinates still come later from geocoding the detailed address.
                            MapLocationUtil().setLocationListener(object : MapLocationUtil.MapLocationAddress {
                                override fun locationAddress(aMapLocation: AMapLocation?) {
                                    if (aMapLocation != null) {
                                        binding.storeLocationTv.text =
                                            StringUtil.provinceCityAreaNameFormat(
                                                aMapLocation.province,
                                                aMapLocation.city,
                                                aMapLocation.district
                                            )
                                        // Names are converted to codes in the order province,
                                        // city, district, so index 1 is the city code.
                                        val list = provinceParse.provinceCityAreaNameToCode(
                                            aMapLocation.province,
                                            aMapLocation.city,
                                            aMapLocation.district
                                        )
                                        // This check runs before the ids below are overwritten.
                                        // For example, moving to another district of the same city
                                        // keeps the coordinates, while moving to another city
                                        // clears them.
                                        if (list[1] != cityId) {
                                            //切换城市重置经纬度
                                            latitude = ""
                                            longitude = ""
                                        }
                                        provinceID = list[0]
                                        cityId = list[1]
                                        areaId = list[2]
                                    }
                                    // The dialog is dismissed even when the location is null, and
                                    // in that case every field stays unchanged.
                                    dismissProgressDialog()
                                }
                            })
                        } else {
                            showToast("拒绝权限不能使用相应功能")
                        }
                    }
                }
            } else {
                showToast("请开启定位服务")
            }

        }

        //立即创建
        binding.storeEditCompleteTv.setOnSingleClickListener {
            // dealJudge returns true when a check fails, and it has already shown the matching
            // toast.
            if (dealJudge()) {
                return@setOnSingleClickListener
            }
            // Geocoding runs first when coordinates are missing or the detailed address was edited
            // since the last submit. For example, the first submit has an empty latitude, so it
            // goes through getLatLonAsyn, whose callback calls complete and records the address.
            // After the address is edited, a second submit triggers a new lookup; if the address
            // is unchanged, it submits directly.
            if (latitude.isEmpty() || longitude.isEmpty() || (address.isNotEmpty() && address != binding.storeDetailsAddTv.text.toString())) {
                getLatLonAsyn(binding.storeDetailsAddTv.text.toString())
            } else {
                complete()
            }
        }
    }

    /**
     * Checks the fields in a fixed order. The when has no else branch, so it stops at the first
     * failure and shows only that toast. It returns true to block submission and false when all
     * checks pass. The region is judged by provinceID alone.
     */
    fun dealJudge(): Boolean {
        var banValue = false
        when {
            binding.storeNameEt.text.isEmpty() -> {
                banValue = true
                App.instance.showToast("请填写门店名称")
            }
            binding.storePhoneEt.text.isEmpty() -> {
                banValue = true
                App.instance.showToast("请填写联系手机")
            }
            !RegexUtil.isMobile(binding.storePhoneEt.text.toString()) -> {
                banValue = true
                App.instance.showToast("手机号格式不正确")
            }
            binding.storeTelEt.text.isEmpty() -> {
                banValue = true
                App.instance.showToast("请填写门店电话")
            }
            !RegexUtil.isTel(binding.storeTelEt.text.toString()) -> {
                banValue = true
                App.instance.showToast("门店电话格式不正确")
            }
            provinceID.isEmpty() -> {
                banValue = true
                App.instance.showToast("请选择所在地")
            }
            binding.storeDetailsAddTv.text.isEmpty() -> {
                banValue = true
                App.instance.showToast("请填写详细地址")
            }
            isStoreLogoUrl.isEmpty() -> {
                banValue = true
                App.instance.showToast("请上传门店LOGO")
            }
            isDoorPhotoUrl.isEmpty() -> {
                banValue = true
                App.instance.showToast("请上传门头照")
            }
            isStoreLocationUrl.isEmpty() -> {
                banValue = true
                App.instance.showToast("请上传营业场所照片")
            }
        }
        return banValue
    }

    fun complete() {
        // Recording the submitted address lets the next tap of the create button detect later
        // edits and re-geocode.
        address = binding.storeDetailsAddTv.text.toString()
        //隐藏软键盘
        hideSoftKeyboard()
        // This method is reached only after validation and with coordinates in place, either from
        // an earlier lookup or from the geocode callback.
        val requestMap: MutableMap<String, String> = ArrayMap()
        requestMap["address"] = binding.storeDetailsAddTv.text.toString()
        requestMap["province_code"] = provinceID
        requestMap["city_code"] = cityId
        requestMap["area_code"] = areaId
        requestMap["latitude"] = latitude
        requestMap["longitude"] = longitude
        requestMap["store_door_photo"] = isDoorPhotoUrl
        requestMap["store_location_photo"] = isStoreLocationUrl
        requestMap["store_logo"] = isStoreLogoUrl
        requestMap["store_name"] = binding.storeNameEt.text.toString()
        requestMap["store_phone"] = binding.storePhoneEt.text.toString()
        requestMap["store_tel"] = binding.storeTelEt.text.toString()
        requestMap["user_no"] = merchantNo
        mViewModel.postStoreCreate(requestMap)
    }

    /**
     * Geocodes the trimmed address, scoped by cityId. On success it stores the first match's
     * coordinates and calls complete. On a failure code or an empty list it only shows a toast, so
     * nothing is submitted.
     */
    fun getLatLonAsyn(address: String) {
        val geocodeSearch = GeocodeSearch(this)
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            /**
             * 地理编码查询回调
             */
            override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
                if (rCode == AMapException.CODE_AMAP_SUCCESS && result != null && result.geocodeAddressList != null
                    && result.geocodeAddressList.size > 0
                ) {
                    val address: GeocodeAddress = result.geocodeAddressList[0]
                    latitude = address.latLonPoint.latitude.toString() //纬度
                    longitude = address.latLonPoint.longitude.toString() //经度
                    complete()
                } else {
                    showToast("请检查[详细地址]是否填写正确、完整")
                }
            }

            override fun onRegeocodeSearched(p0: RegeocodeResult?, p1: Int) {

            }
        })
        // Trimming with it <= ' ' removes leading and trailing spaces and control characters.
        val query: GeocodeQuery = GeocodeQuery(address.trim { it <= ' ' }, cityId)
        //异步查询
        geocodeSearch.getFromLocationNameAsyn(query)
    }

    /**
     * 选择图片
     */
    @SuppressLint("CheckResult")
    private fun openSelectPicture(requestCode: Int) {
        // Storage permission must be granted before the picture picker opens with the given
        // request code; if it is refused, only a toast is shown.
        RxPermissions(this)
            .run {
                request(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                    .subscribe { isGrant ->
                        if (isGrant == true) {
                            PictureSelectUtil.pictureSelect(this@StoreCreateActivity,requestCode)
                        } else {
                            showToast("拒绝权限不能使用相应功能")
                        }
                    }
            }
    }

    override fun observe() {
        super.observe()
        // The view model's submitting flag shows or hides the shared progress dialog.
        mViewModel.submitting.observe(this, Observer {
            if (it) {
                showProgressDialog(R.string.submitting)
            } else {
                dismissProgressDialog()
            }
        })
        // Each result fills only the slot named by pictureType; any other value leaves every slot
        // unchanged. The stored value is the server's fileUrl, while the preview is loaded from
        // compressPath.
        mViewModel.uploadImageResult.observe(this, Observer {
            when (pictureType) {
                //门店logo上传成功回显图片
                "STORE_LOGO" -> {
                    isStoreLogoUrl = it.fileUrl
                    GlideImageLoader.displayRoundedImage(
                        this@StoreCreateActivity,
                        compressPath,
                        binding.storeLogoShowImg
                    )
                    binding.storeLogoDeleteImg.visibility = View.VISIBLE
                }
                //门头照上传成功回显图片
                "STORE_DOOR_PHOTO" -> {
                    isDoorPhotoUrl = it.fileUrl
                    GlideImageLoader.displayRoundedImage(
                        this@StoreCreateActivity,
                        compressPath,
                        binding.doorPhotoShowImg
                    )
                    binding.doorPhotoDeleteImg.visibility = View.VISIBLE
                }
                //营业场所照上传成功回显图片
                "STORE_LOCATION_PHOTO" -> {
                    isStoreLocationUrl = it.fileUrl
                    GlideImageLoader.displayRoundedImage(
                        this@StoreCreateActivity,
                        compressPath,
                        binding.storeLocationShowImg
                    )
                    binding.storeLocationDeleteImg.visibility = View.VISIBLE
                }
            }
        })

        // On success a confirm dialog is shown, and confirming it passes this activity's class to
        // ActivityHelper.finish.
        mViewModel.storeCreateResult.observe(this, Observer {
            showConfirmDialog("门店创建成功") {
                ActivityHelper.finish(StoreCreateActivity::class.java)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, such as cancelling the picker, does nothing.
        when (resultCode) {
            RESULT_OK -> {
                //图片选择结果回调
                obtainMultipleResult = PictureSelector.obtainMultipleResult(data)
                compressPath = obtainMultipleResult[0].compressPath
                val requestMap: MutableMap<String, String> = ArrayMap()
                // The request code chooses the type, which is both remembered for the observer and
                // sent as "picture_type". Codes other than 101 to 103 start no upload.
                when (requestCode) {
                    //门店logo
                    101 -> {
                        pictureType = "STORE_LOGO"
                        requestMap["picture_type"] = "STORE_LOGO"
                        mViewModel.uploadImageUrl(requestMap, File(compressPath))
                    }
                    //门头照
                    102 -> {
                        pictureType = "STORE_DOOR_PHOTO"
                        requestMap["picture_type"] = "STORE_DOOR_PHOTO"
                        mViewModel.uploadImageUrl(requestMap, File(compressPath))
                    }
                    //营业场所照
                    103 -> {
                        pictureType = "STORE_LOCATION_PHOTO"
                        requestMap["picture_type"] = "STORE_LOCATION_PHOTO"
                        mViewModel.uploadImageUrl(requestMap, File(compressPath))
                    }
                }
            }
        }
    }

    /**
     * 选择所在地
     */
    fun selectProvince() {
        // Builds the three-level picker with its wheels starting at the indices of the current
        // ids, sets up the custom layout, loads the province, city and area lists, and shows it.
        val cityCode =
            provinceParse.provinceCityAreaCodeToIndex(provinceID, cityId, areaId)
        /** 创建 OptionsPickerBuilder 对象。
         * 第一个参数 Context 上下文。
         * 第二个参数 OnOptionsSelectListener 选项选择器监听事件。
         */
        pvOptions = OptionsPickerBuilder(this,
            OnOptionsSelectListener { options1, option2, options3, v ->
                //返回的分别是选中位置的三个选项数据
                val text: String = provinceParse.getProvinceName(options1)
                // The listener runs when the OK button calls returnData. It receives the three
                // wheel indices and reads names and ids for each level from ProvinceParse.
                val text1 = provinceParse.getCityName(options1, option2)
                val text2 = provinceParse.getAreaName(options1, option2, options3)
                binding.storeLocationTv.text =
                    StringUtil.provinceCityAreaNameFormat(text, text1, text2)
                //切换城市
                if (provinceParse.getCityId(
                        options1,
                        option2
                    ) != cityId
                ) {
                    //切换城市重置经纬度
                    latitude = ""
                    longitude = ""
                }
                // The city comparison above must run before cityId is replaced here, or a city
                // change would never clear the coordinates.
                provinceID = provinceParse.getProvinceId(options1)
                cityId = provinceParse.getCityId(options1, option2)
                areaId = provinceParse.getAreaId(options1, option2, options3)
                timber.log.Timber.d("省 $text $provinceID   市 $text1   $cityId   区 $text2 $areaId ")
            })
            .setLayoutRes(
                R.layout.pickerview_custom_options
            ) { view -> //自定义布局中的控件初始化及事件处理
                //拦截触摸事件，避免传递到外部View
                view.setOnTouchListener { v: View, _: MotionEvent? ->
                    v.performClick()
                    // Returning true consumes every touch on the picker's layout.
                    true
                }
                val mTvTitle = view.findViewById<TextView>(R.id.tv_dialog_date_title)!!
                val mTvOk = view.findViewById<TextView>(R.id.tv_finish)!!
                val mIvCancel = view.findViewById<ImageView>(R.id.img_cancel)!!
                mTvTitle.text = "请选择所在地"
                mTvOk.setOnClickListener {
                    // returnData delivers the current wheel positions to the select listener
                    // before the picker closes. The cancel icon only dismisses, so the previous
                    // ids are kept.
                    pvOptions?.returnData()
                    pvOptions?.dismiss()
                }
                mIvCancel.setOnClickListener {
                    pvOptions?.dismiss()
                }
            }
            .setSelectOptions(cityCode[0], cityCode[1], cityCode[2])
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.0F)
            .isAlphaGradient(true)
            .setDividerColor(color(2131099735))
            .setTextColorCenter(color(2131099721))
            .setContentTextSize(16)
            .setOutSideCancelable(false)
            .isCenterLabel(true)
            .build()
        // threeOptionsItems holds the province, city and area lists as a triple, matching the
        // picker's three index levels.
        val pvOptionsData = provinceParse.threeOptionsItems
        //三级选择器
        pvOptions?.setPicker(
            pvOptionsData.first,
            pvOptionsData.second,
            pvOptionsData.third
        )
        // The picker is shown inside binding.rootStoreEdit, the same root used when it is reused
        // on later taps.
        pvOptions?.show(binding.rootStoreEdit)
    }
}
