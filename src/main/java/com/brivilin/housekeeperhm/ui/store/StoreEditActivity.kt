/*
 * Edits an existing store: the launching intent supplies the store number, the user number and a
 * JSON StoreDetailBean, which prefill the form. Province data is parsed once on a background
 * coroutine into deferred, and every path that reads provinceParse awaits it first. Photos go out
 * through the picker with request codes 101–103; onActivityResult records pictureType and uploads,
 * and the uploadImageResult observer stores the returned URL in the matching slot. The complete
 * button validates with dealJudge, geocodes the address when coordinates are missing or the
 * address text changed, and then calls complete(), which posts the form; storeEditResult then
 * closes the screen.
 */
package com.brivilin.housekeeperhm.ui.store

import com.amap.api.services.core.AMapException
import android.Manifest
import android.content.Intent
import android.util.ArrayMap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.amap.api.location.AMapLocation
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
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.StoreDetailBean
import com.brivilin.housekeeperhm.ui.optionparse.ProvinceParse
import com.brivilin.housekeeperhm.util.GlideImageLoader
import com.brivilin.housekeeperhm.util.MapLocationUtil
import com.brivilin.housekeeperhm.util.PictureSelectUtil
import com.brivilin.housekeeperhm.util.RegexUtil
import com.brivilin.housekeeperhm.util.SoftKeyboardFixer
import com.brivilin.housekeeperhm.util.StringUtil
import com.brivilin.housekeeperhm.util.SystemUtil
import com.brivilin.housekeeperhm.viewmodel.StoreViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.Deferred
import unnamed.ActivityHelper

class StoreEditActivity :
    BaseVmActivity<StoreViewModel, ActivityStoreEditBinding>() {

    /**
     * Completes with true once provinceParse has loaded its data; fillInData and the location
     * handlers await it before any code/name/index lookup, and it must be assigned before they
     * run.
     */
    private lateinit var deferred: Deferred<Boolean>
    private var storeDetailBean: StoreDetailBean? = null
    /**
     * storeNo and userNo come from the intent and are sent unchanged in every submission.
     */
    private var storeNo = ""
    private var userNo = ""
    /**
     * Local path of the most recently picked and compressed image; it is both the file uploaded
     * and the image shown once the upload result arrives.
     */
    private var compressPath = ""
    /**
     * Set in onActivityResult just before an upload; the upload observer reads it to decide which
     * of the three photo slots receives the returned URL.
     */
    private lateinit var pictureType: String
    /**
     * Region codes come from the bean, the picker or device location; an empty provinceID blocks
     * submission, and cityId also scopes the geocoding query.
     */
    var provinceID = ""
    var cityId = ""
    var areaId = ""
    /**
     * The address text as of the last load or submit; the submit handler compares it with the
     * current text to decide whether coordinates must be recomputed.
     */
    private var address = ""
    /**
     * Coordinates are kept as strings; they are cleared whenever the chosen city changes, which
     * forces a geocode before the next submission.
     */
    var latitude = ""
    var longitude = ""
    private lateinit var provinceParse: ProvinceParse
    /**
     * Built lazily on the first tap of the region field and reused afterwards.
     */
    private var pvOptions: OptionsPickerView<Any>? = null
    /**
     * Server URLs of the three photos; an empty string means no photo, and dealJudge requires all
     * three to be non-empty.
     */
    private var isStoreLogoUrl = ""
    private var isDoorPhotoUrl = ""
    private var isStoreLocationUrl = ""

    override fun initData() {

        storeNo = intent.getStringExtra("storeNo") ?: ""
        userNo = intent.getStringExtra("userNo") ?: ""
        // storeDetailBean stays nullable; fillInData does nothing when it is null, leaving every
        // field empty.
        storeDetailBean = JSON.parseObject(
            intent.getStringExtra("storeDetailBean"),
            StoreDetailBean::class.java
        )

        provinceParse = ProvinceParse(this@StoreEditActivity)
        // Parsing runs on Dispatchers.Default so the main thread is not blocked; the result value
        // itself is never read, only the completion.
        deferred = lifecycleScope.async(Dispatchers.Default) {
            provinceParse.initProvinceData()
            return@async true
        }
    }


    override fun initView() {
        showTitle("编辑门店", binding.titleActivity)
        // Clearing focus when the keyboard hides removes the cursor from whichever field was being
        // edited.
        SoftKeyboardFixer.attach(this, object : SoftKeyboardFixer.SoftKeyboardListener {
            override fun onSoftKeyboardHidden() {
                currentFocus?.clearFocus()
            }
        })
        setClick()
        // Prefilling runs after the listeners are attached.
        fillInData()
    }

    override fun observe() {
        super.observe()
        // 数据加载
        mViewModel.submitting.observe(
            this,
            Observer<Boolean> {
                // submitting toggles a progress dialog for the length of a network request.
                if (it) {
                    showProgressDialog(R.string.submitting)
                } else {
                    dismissProgressDialog()
                }
            })
        // The server URL is kept for submission, while the preview uses the local compressed file
        // rather than downloading the URL.
        mViewModel.uploadImageResult.observe(this, Observer { it1 ->
            when (pictureType) {
                "STORE_LOGO" -> {
                    it1.apply {
                        isStoreLogoUrl = it1.fileUrl
                        GlideImageLoader.displayRoundedImage(
                            this@StoreEditActivity,
                            compressPath,
                            binding.storeLogoShowImg
                        )
                        binding.storeLogoDeleteImg.visibility = View.VISIBLE
                    }
                }
                "STORE_DOOR_PHOTO" -> {
                    it1.apply {
                        isDoorPhotoUrl = it1.fileUrl
                        GlideImageLoader.displayRoundedImage(
                            this@StoreEditActivity,
                            compressPath,
                            binding.doorPhotoShowImg
                        )
                        binding.doorPhotoDeleteImg.visibility = View.VISIBLE
                    }
                }
                "STORE_LOCATION_PHOTO" -> {
                    it1.apply {
                        isStoreLocationUrl = it1.fileUrl
                        GlideImageLoader.displayRoundedImage(
                            this@StoreEditActivity,
                            compressPath,
                            binding.storeLocationShowImg
                        )
                        binding.storeLocationDeleteImg.visibility = View.VISIBLE
                    }
                }
            }
        })

        // After a successful edit the user confirms a dialog, and the activity is then finished
        // through ActivityHelper by its class.
        mViewModel.storeEditResult.observe(this, Observer { it1 ->
            showConfirmDialog(
                "提交成功"
            ) {
                ActivityHelper.finish(StoreEditActivity::class.java)
            }
        })
    }

    /**
     * Builds the edit request from the current views and state fields; address is updated first so
     * that a later submit with unchanged text skips geocoding.
     */
    fun complete() {
        hideSoftKeyboard()
        val stringMap = ArrayMap<String, String>()
        address = binding.storeDetailsAddTv.text.toString()
        stringMap["address"] = binding.storeDetailsAddTv.text.toString()
        stringMap["province_code"] = provinceID
        stringMap["city_code"] = cityId
        stringMap["area_code"] = areaId
        // These may come from the bean, from the geocoding callback, or be empty if nothing set
        // them.
        stringMap["latitude"] = latitude
        stringMap["longitude"] = longitude
        stringMap["store_door_photo"] = isDoorPhotoUrl
        stringMap["store_location_photo"] = isStoreLocationUrl
        stringMap["store_logo"] = isStoreLogoUrl
        stringMap["store_name"] = binding.storeNameEt.text.toString()
        stringMap["store_phone"] = binding.storePhoneEt.text.toString()
        stringMap["store_tel"] = binding.storeTelEt.text.toString()
        stringMap["store_no"] = storeNo
        stringMap["user_no"] = userNo

        mViewModel.postStoreEdit(stringMap)
    }

    /**
     * Returns true when submission must stop; checks run in a fixed order and only the first
     * failure is toasted, for example an empty name is reported even if the phone is also invalid.
     */
    fun dealJudge(): Boolean {
        if (binding.storeNameEt.text.isEmpty()) {
            App.instance.showToast("请填写门店名称")
            return true
        }
        if (binding.storePhoneEt.text.isEmpty()) {
            App.instance.showToast("请填写联系手机")
            return true
        } else {
            // The mobile number must be non-empty and pass RegexUtil.isMobile; the landline below
            // follows the same two-step rule with RegexUtil.isTel.
            if (!RegexUtil.isMobile(binding.storePhoneEt.text.toString())) {
                App.instance.showToast("手机号格式不正确")
                return true
            }
        }

        if (binding.storeTelEt.text.isEmpty()) {
            App.instance.showToast("请填写门店电话")
            return true
        } else {
            if (!RegexUtil.isTel(binding.storeTelEt.text.toString())) {
                App.instance.showToast("门店电话格式不正确")
                return true
            }
        }

        // Only the province code is checked here; city and area codes are not tested separately.
        if (provinceID.isEmpty()) {
            App.instance.showToast("请选择所在地")
            return true
        }

        if (binding.storeDetailsAddTv.text.isEmpty()) {
            App.instance.showToast("请填写详细地址")
            return true
        }

        // Photo checks read the URL fields, so a photo that was deleted and not re-uploaded fails
        // here.
        if (isStoreLogoUrl.isEmpty()) {
            App.instance.showToast("请上传门店LOGO")
            return true
        }
        if (isDoorPhotoUrl.isEmpty()) {
            App.instance.showToast("请上传门头照")
            return true
        }
        if (isStoreLocationUrl.isEmpty()) {
            App.instance.showToast("请上传营业场所照片")
            return true
        }

        return false
    }

    /**
     * Copies the bean into both the views and the state fields; null bean strings become empty via
     * orEmpty so later isEmpty checks work.
     */
    private fun fillInData() {
        storeDetailBean?.let {
            binding.storeNameEt.setText(it.storeName)
            binding.storePhoneEt.setText(it.storePhone)
            binding.storeTelEt.setText(it.storeTel)
            provinceID = it.province.orEmpty()
            cityId = it.city.orEmpty()
            areaId = it.area.orEmpty()
            address = it.storeAddress.orEmpty()
            latitude = it.latitude.orEmpty()
            longitude = it.longitude.orEmpty()
            // The region label needs parsed province data, so it is filled in a coroutine after
            // deferred completes; lifecycleScope runs on the main thread, so setting the text here
            // is allowed.
            lifecycleScope.launch {
                deferred.await()
                binding.storeLocationTv.text = provinceParse.provinceCityAreaCodeToName(
                    it.province,
                    it.city,
                    it.area
                )
            }
            binding.storeDetailsAddTv.setText(it.storeAddress)
            // An existing photo URL is treated as already uploaded, so submitting without touching
            // it sends the same URL back.
            it.storeLogo?.let { storeLogo ->
                isStoreLogoUrl = storeLogo
                GlideImageLoader.displayRoundedImage(
                    this@StoreEditActivity,
                    storeLogo,
                    binding.storeLogoShowImg, true
                )
                binding.storeLogoDeleteImg.visibility = View.VISIBLE
            }
            it.storeDoorPhoto?.let { storeDoorPhoto ->
                isDoorPhotoUrl = storeDoorPhoto
                GlideImageLoader.displayRoundedImage(
                    this@StoreEditActivity,
                    storeDoorPhoto,
                    binding.doorPhotoShowImg, true
                )
                binding.doorPhotoDeleteImg.visibility = View.VISIBLE
            }

            it.locationPhoto?.let { locationPhoto ->
                isStoreLocationUrl = locationPhoto
                GlideImageLoader.displayRoundedImage(
                    this@StoreEditActivity,
                    locationPhoto,
                    binding.storeLocationShowImg, true
                )
                binding.storeLocationDeleteImg.visibility = View.VISIBLE
            }

        }
    }


    /**
     * Geocodes the detail address and, on success, stores the first match's coordinates and
     * submits; failure only toasts, so nothing is posted.
     */
    fun getLatLonAsyn(address: String) {
        var index1 = 0
        var index2 = address.length - 1
        var b1 = false
        // Trims characters whose code is at most a space from both ends: index1 moves right until
        // the first visible character, then index2 moves left. For "  A1 " this gives index1=2,
        // index2=3, so "A1"; an all-blank string ends with index1 past index2 and yields an empty
        // string.
        while (index1 <= index2) {
            val b2 = address[if (b1) index2 else index1].code <= ' '.code
            if (!b1) {
                if (b2) index1++ else b1 = true
            } else {
                if (b2) index2-- else break
            }
        }
        val trimmedAddress = address.subSequence(index1, index2 + 1).toString()
        // A new GeocodeSearch is created per call, and its listener keeps a reference to this
        // activity until the callback fires.
        val geocodeSearch = GeocodeSearch(this)
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {

            }

            override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
                // Success needs both the success code and a non-empty result list; only the first
                // candidate is used.
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (result != null && result.geocodeAddressList != null
                        && result.geocodeAddressList.size > 0
                    ) {
                        val geocodeAddress = result.geocodeAddressList[0]
                        this@StoreEditActivity.latitude =
                            geocodeAddress.latLonPoint.latitude.toString()
                        this@StoreEditActivity.longitude =
                            geocodeAddress.latLonPoint.longitude.toString()

                        // Submission happens inside the callback, so complete() runs only after
                        // coordinates are known.
                        complete()

                    } else {
                        showToast("请检查[详细地址]是否填写正确、完整")
                    }
                } else {
                    showToast("请检查[详细地址]是否填写正确、完整")
                }

            }
        })
        //第一个参数表示地址，以'国市区'的方式填入，越详细越好,第二个参数是城市编码
        val query = GeocodeQuery(trimmedAddress, cityId)
        geocodeSearch.getFromLocationNameAsyn(query)// 设置请求地理编码接口
    }


    /**
     * Asks for storage permission first; the requestCode is passed through the picker and comes
     * back in onActivityResult to select the photo slot.
     */
    private fun openSelectPicture(requestCode: Int) {
        com.tbruyelle.rxpermissions3.RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe { aBoolean ->
                if (aBoolean == true) {
                    PictureSelectUtil.pictureSelect(this@StoreEditActivity, requestCode)
                } else {
                    showToast("拒绝权限不能使用相应功能")
                }
            }
    }

    private fun selectProvince() {
        // Converts the current codes into three wheel indices so the picker opens on the current
        // selection.
        val integers = provinceParse.provinceCityAreaCodeToIndex(
            provinceID, cityId, areaId
        )
        pvOptions = OptionsPickerBuilder(
            this@StoreEditActivity,
            OnOptionsSelectListener { options1, option2, options3, v ->
                val provinceName = provinceParse.getProvinceName(options1)
                val cityName = provinceParse.getCityName(options1, option2)
                val areaName = provinceParse.getAreaName(options1, option2, options3)
                binding.storeLocationTv.text =
                    StringUtil.provinceCityAreaNameFormat(provinceName, cityName, areaName)

                // The old cityId is compared before it is overwritten: a new city clears the
                // coordinates, forcing geocoding on submit, while another area in the same city
                // keeps them.
                if (provinceParse.getCityId(options1, option2) != cityId) {
                    latitude = ""
                    longitude = ""
                }
                provinceID = provinceParse.getProvinceId(options1)
                cityId = provinceParse.getCityId(options1, option2)
                areaId = provinceParse.getAreaId(options1, option2, options3)
                timber.log.Timber.d("省 $provinceName $provinceID   市 $cityName   $cityId   区 $areaName $areaId ")
            })
            .setLayoutRes(R.layout.pickerview_custom_options, com.bigkoo.pickerview.listener.CustomListener { view ->
                view.setOnTouchListener { touchedView, _ ->
                    touchedView.performClick()
                    true
                }
                val tvTitle =
                    view.findViewById<TextView>(R.id.tv_title)!!
                val tvSubmit =
                    view.findViewById<TextView>(R.id.tv_finish)!!
                val ivCancel =
                    view.findViewById<ImageView>(R.id.iv_cancel)!!
                tvTitle.text = "请选择所在地"
                tvSubmit.setOnClickListener {
                    pvOptions?.returnData()
                    pvOptions?.dismiss()
                }
                ivCancel.setOnClickListener {
                    pvOptions?.dismiss()
                }

            })
            .setSelectOptions(
                integers[0],
                integers[1],
                integers[2]
            )
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2f)
            .isAlphaGradient(true)
            .setDividerColor(color(R.color.c_EAEAEA))
            .setTextColorCenter(color(R.color.c_D6D6D6))
            .setContentTextSize(16)
            .setOutSideCancelable(false)
            .isCenterLabel(true)
            .build<Any>()
        // The Triple supplies the province, city and area item lists for the three linked wheels.
        val threeOptionsItems = provinceParse.threeOptionsItems
        pvOptions?.setPicker(
            threeOptionsItems.first,
            threeOptionsItems.second,
            threeOptionsItems.third
        )
        pvOptions?.show(binding.rootStoreEdit)
    }

    private fun setClick() {
        // Request codes 101, 102 and 103 map to logo, door photo and location photo in
        // onActivityResult.
        binding.storeLogoShowImg.setOnClickListener {
            openSelectPicture(101)
        }
        binding.storeLogoDeleteImg.setOnClickListener {
            // Deleting clears only the local URL and restores the placeholder; dealJudge then
            // blocks submission until a new photo is uploaded.
            isStoreLogoUrl = ""
            binding.storeLogoShowImg.setImageResource(R.mipmap.icon_add_picture)
            binding.storeLogoDeleteImg.visibility = View.GONE
        }
        binding.doorPhotoShowImg.setOnClickListener {
            openSelectPicture(102)
        }
        binding.doorPhotoDeleteImg.setOnClickListener {
            isDoorPhotoUrl = ""
            binding.doorPhotoShowImg.setImageResource(R.mipmap.icon_add_picture)
            binding.doorPhotoDeleteImg.visibility = View.GONE
        }
        binding.storeLocationShowImg.setOnClickListener {
            openSelectPicture(103)
        }
        binding.storeLocationDeleteImg.setOnClickListener {
            isStoreLocationUrl = ""
            binding.storeLocationShowImg.setImageResource(R.mipmap.icon_add_picture)
            binding.storeLocationDeleteImg.visibility = View.GONE
        }
        binding.storeLocationTv.setOnClickListener {
            // The picker is built once; later taps re-sync its selection with the current codes,
            // which the location button may have changed.
            lifecycleScope.launch {
                // Waits for the province data before reading it.
                deferred.await()
                if (pvOptions == null) {
                    selectProvince()
                } else {
                    val integers = provinceParse.provinceCityAreaCodeToIndex(
                        provinceID, cityId, areaId
                    )
                    pvOptions?.setSelectOptions(integers[0], integers[1], integers[2])
                    pvOptions?.show(binding.rootStoreEdit)
                }
            }

        }
        binding.storeLocationBtn.setOnClickListener {
            // Location services must be on before permissions are requested; otherwise the tap
            // only shows a toast.
            if (!SystemUtil.isLocServiceEnable(this@StoreEditActivity)) {
                showToast("请开启定位服务")
                return@setOnClickListener
            }
            com.tbruyelle.rxpermissions3.RxPermissions(this@StoreEditActivity).request(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
                .subscribe { aBoolean ->
                    if (aBoolean == true) {
                        // The progress dialog is dismissed in the callback whether or not a
                        // location was returned.
                        showProgressDialog(R.string.location_in)
                        MapLocationUtil().setLocationListener(object :
                            MapLocationUtil.MapLocationAddress {

                            override fun locationAddress(aMapLocation: AMapLocation?) {
                                aMapLocation?.let {
                                    // The label uses the names reported by the location service
                                    // directly, while the codes are looked up only after province
                                    // data is ready.
                                    binding.storeLocationTv.text =
                                        StringUtil.provinceCityAreaNameFormat(
                                            it.province,
                                            it.city,
                                            it.district
                                        )

                                    lifecycleScope.launch {
                                        deferred.await()
                                        val diName =
                                            provinceParse.provinceCityAreaNameToCode(
                                                it.province,
                                                it.city,
                                                it.district
                                            )


                                        // diName holds province, city and area codes at indices 0,
                                        // 1 and 2; the same city-change rule as the picker clears
                                        // coordinates before the codes are replaced.
                                        if (diName[1] != cityId) {
                                            latitude = ""
                                            longitude = ""
                                        }
                                        provinceID = diName[0]
                                        cityId = diName[1]
                                        areaId = diName[2]
                                    }
                                }
                                dismissProgressDialog()
                            }
                        })
                    } else {
                        showToast("拒绝权限不能使用相应功能")
                    }
                }
        }
        // Submit flow: empty coordinates always trigger geocoding; with coordinates present,
        // unchanged address text (or no stored address) submits directly, while edited text
        // geocodes again so coordinates match the new address.
        binding.storeEditCompleteTv.setOnClickListener {
            if (!canClickable()) return@setOnClickListener
            if (dealJudge()) return@setOnClickListener
            if (latitude.isEmpty() || longitude.isEmpty()) {
                getLatLonAsyn(binding.storeDetailsAddTv.text.toString())
            } else {
                if (address.isEmpty() || address == binding.storeDetailsAddTv.text.toString()) {
                    complete()
                } else {
                    getLatLonAsyn(binding.storeDetailsAddTv.text.toString())
                }
            }
        }
    }

    /**
     * Only RESULT_OK is handled; the first selected item's compressed path is taken, and
     * pictureType is set before the upload so the result observer routes the returned URL to the
     * right slot.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            val transToLocalMedia: List<LocalMedia> =
                PictureSelector.obtainMultipleResult(data)
            compressPath = transToLocalMedia[0].compressPath
            val stringMap = ArrayMap<String, String>()
            when (requestCode) {
                101 -> {
                    pictureType = "STORE_LOGO"
                    // picture_type tells the upload endpoint which kind of store image the file
                    // is.
                    stringMap["picture_type"] = "STORE_LOGO"
                    mViewModel.uploadImageUrl(stringMap, File(compressPath))
                }
                102 -> {
                    pictureType = "STORE_DOOR_PHOTO"
                    stringMap["picture_type"] = "STORE_DOOR_PHOTO"
                    mViewModel.uploadImageUrl(stringMap, File(compressPath))
                }
                103 -> {
                    pictureType = "STORE_LOCATION_PHOTO"
                    stringMap["picture_type"] = "STORE_LOCATION_PHOTO"
                    mViewModel.uploadImageUrl(stringMap, File(compressPath))
                }
            }
        }
    }

    /**
     * Tells the base activity which ViewModel class to create for mViewModel.
     */
    override fun viewModelClass(): Class<StoreViewModel> = StoreViewModel::class.java
}
