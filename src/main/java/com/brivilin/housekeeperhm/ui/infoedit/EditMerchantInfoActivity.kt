/*
 * Edits a merchant's shop details (short name, service phone, email, region, street address,
 * category, store photos and extra photos) and submits them through MerchantInfoViewModel.
 * initData reads the intent extras and loads the region and category data, and initView builds the
 * two photo grids, wires the clicks and calls fillInData. fillInData fills the form from the saved
 * MerchantEditBean when RESTORE_MI_PAGE is "1", and from the MerchantDetailBean otherwise. Picked
 * photos come back through onActivityResult and are uploaded by the view model, and the observers
 * write the returned URLs into the per-slot URL fields or multiOtherImgList. Submitting validates
 * with dealJudge, geocodes the street address when needed, copies the form into merchantEditBean
 * with saveMerchantEditBean and posts it as JSON, while going back copies the form and sends it
 * over Bus instead.
 */
package com.brivilin.housekeeperhm.ui.infoedit

import com.amap.api.services.core.AMapException
import android.Manifest
import android.content.Intent
import android.util.ArrayMap
import android.view.KeyEvent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.GridImageAdapter
import com.brivilin.housekeeperhm.adpater.GridImageSelectAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.common.FullyGridLayoutManager
import com.brivilin.housekeeperhm.databinding.ActivityMerchantInfoBinding
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.ext.setOnSingleClickListener
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.bean.MerchantDetailBean
import com.brivilin.housekeeperhm.model.bean.MerchantEditBean
import com.brivilin.housekeeperhm.ui.MerchantDetailNewActivity
import com.brivilin.housekeeperhm.ui.optionparse.MerchantCateGoryParse
import com.brivilin.housekeeperhm.ui.optionparse.ProvinceParse
import com.brivilin.housekeeperhm.util.PictureSelectUtil
import com.brivilin.housekeeperhm.util.RegexUtil
import com.brivilin.housekeeperhm.util.SoftKeyboardFixer
import com.brivilin.housekeeperhm.util.StringUtil
import com.brivilin.housekeeperhm.viewmodel.MerchantInfoViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.ScreenUtils

import java.io.File

import unnamed.ActivityHelper
import unnamed.Bus

/**
 * When merchantType is "小微", the layout swaps the step header and business-category row for the
 * small-business category row. The store photo grid then has three slots instead of four, and the
 * screenshot URL is not written on save.
 */
class EditMerchantInfoActivity : BaseVmActivity<MerchantInfoViewModel, ActivityMerchantInfoBinding>() {

    private var merchantType: String = ""
    private lateinit var merchantDetailBean: MerchantDetailBean
    private lateinit var merchantEditBean: MerchantEditBean
    private lateinit var mMerchantPicAdapter: GridImageSelectAdapter
    private lateinit var mOtherPicAdapter: GridImageAdapter
    lateinit var provinceParse: ProvinceParse
    private lateinit var merchantCateGoryParse: MerchantCateGoryParse
    /**
     * "1" makes fillInData restore from merchantEditBean. Any other value, including the default
     * "0", fills the form from merchantDetailBean.
     */
    private var restoreThisPage = "0"
    /**
     * Both pickers are built on the first click and kept. Later clicks only call show, so their
     * initial selection is computed once.
     */
    var pvOptions: OptionsPickerView<Any>? = null
    var pvMerchantCategoryOptions: OptionsPickerView<Any>? = null
    /**
     * Holds the local compressed path of the latest single-slot pick. onActivityResult sets it,
     * and the uploadImageResult observer copies it into the matching grid item so the slot shows
     * the picked image.
     */
    private var compressPath: String = ""
    /**
     * Set in onActivityResult just before each single upload. The uploadImageResult observer reads
     * it to choose which URL field and which grid slot receive the result.
     */
    private lateinit var pictureType: String

    private var categoryNameA: String = ""
    /**
     * Written by fillInData and by the category picker. It is saved as merchant_category_code and
     * is also used to preselect the category picker.
     */
    private var categoryCodeA: String = ""
    var provinceID: String = ""
    var cityId: String = ""
    var areaId: String = ""
    /**
     * Kept as strings and copied into the bean as they are. An empty latitude or longitude makes
     * the submit button geocode the street address before posting.
     */
    var latitude: String = ""
    var longitude: String = ""
    /**
     * Holds the street address the current coordinates were taken for. On submit it is compared
     * with the text field, so an edited address is geocoded again.
     */
    private var address: String = ""

    /**
     * These four hold the uploaded URLs for grid slots 0 to 3. An empty value means the photo was
     * never uploaded or was deleted, and dealJudge rejects the first three when empty.
     */
    private var isStoreLogoUrl: String = ""
    private var isMentouUrl: String = ""
    private var isPlaceBusinessUrl: String = ""
    private var isNetScreenShotUrl: String = ""

    /**
     * Holds the URLs of the extra photos, in the same order as the other-photo grid.
     * saveMerchantEditBean stores them as a JSON array string in other_supply_imgs.
     */
    private var multiOtherImgList: ArrayList<String> = ArrayList()
    /**
     * Holds the latest selector result. For request 104 it is the whole multi-pick list, which the
     * uploadImageListResult observer walks again to merge URLs.
     */
    var obtainMultipleResult: List<LocalMedia> = ArrayList()



    /**
     * The code and display name of the current small-business category. smallBCategoryName is also
     * passed to the popup as the current choice.
     */
    private var smallBCategory = "MICRO_TYPE_STORE"
    private var smallBCategoryName = "门店场所"
    /**
     * Index i of this name list, filled from the string array resource, pairs with index i of
     * smallBCategoryList. setSmallBCategoryText and both name/code lookups depend on the two lists
     * lining up by index.
     */
    val smallBCategoryNameList: ArrayList<String> = ArrayList()
    private val smallBCategoryList: ArrayList<String> = ArrayList()

    override fun initData() {
        super.initData()
        // A missing type becomes "", which takes the non-"小微" branches everywhere.
        merchantType = intent.getStringExtra("MERCHANT_IMPORT_TYPE")?:""
        // Both parcelables are required, because the !! throws if either extra is missing.
        merchantDetailBean = intent.getParcelableExtra("MERCHANT_DETAIL")!!
        merchantEditBean = intent.getParcelableExtra("EDIT_BEAN")!!
        restoreThisPage = intent.getStringExtra("RESTORE_MI_PAGE")?:"0"

        val smallBCategoryNameArray = resources.getStringArray(R.array.small_business_category)
        for(name in smallBCategoryNameArray){
            smallBCategoryNameList.add(name)
        }
        smallBCategoryList.add("MICRO_TYPE_STORE")
        smallBCategoryList.add("MICRO_TYPE_MOBILE")
        smallBCategoryList.add("MICRO_TYPE_ONLINE")

        // The parsers load the region and category data that fillInData and both pickers index
        // into.
        provinceParse = ProvinceParse(this)
        provinceParse.initProvinceData()

        merchantCateGoryParse = MerchantCateGoryParse(this)
        merchantCateGoryParse.initMerchantCategoryData()
    }

    override fun initView() {
        showTitle("商户信息",binding.titleActivity)
        // Clears focus from the current field whenever the soft keyboard is hidden.
        SoftKeyboardFixer.attach(this, object : SoftKeyboardFixer.SoftKeyboardListener {
            override fun onSoftKeyboardHidden() {
                currentFocus?.clearFocus()
            }
        })

        binding.merchantInfoCompleteTv.text = "提交审核"

        if(merchantType == "小微"){
            binding.stepLineRl.visibility = View.GONE
            binding.stepTextRl.visibility = View.GONE
            binding.businessCategoryLl.visibility = View.GONE
            binding.categoryLl.visibility = View.VISIBLE
        }

        // The fixed store photos use a two-column grid.
        binding.merchantPictureRv.layoutManager = FullyGridLayoutManager(this,2, GridLayoutManager.VERTICAL,false)
        binding.merchantPictureRv.addItemDecoration(
            GridSpacingItemDecoration(2,ScreenUtils.dip2px(this,10f),false))

        // Maps slot position to request code: 0→101, 1→102, 2→103, 3→107. onActivityResult maps
        // each code back to a picture type. Code 104 is kept for the multi-pick of the other grid.
        mMerchantPicAdapter = GridImageSelectAdapter(this,object : GridImageSelectAdapter.onSelectPicClickListener{
            override fun onSelectPicClick(position: Int) {
                when(position){
                    0 -> openSelectPicture(101)
                    1 -> openSelectPicture(102)
                    2 -> openSelectPicture(103)
                    3 -> openSelectPicture(107)
                }
            }
        },object : GridImageSelectAdapter.onDeletePicClickListener {
            // Deleting a slot only clears its URL, so dealJudge asks for that photo again on
            // submit.
            override fun onDeletePicClick(position: Int) {
                when(position){
                    0 -> isStoreLogoUrl = ""
                    1 -> isMentouUrl = ""
                    2 -> isPlaceBusinessUrl = ""
                    3 -> isNetScreenShotUrl = ""
                }
            }
        })
        binding.merchantPictureRv.adapter = mMerchantPicAdapter

        // Adds one empty LocalMedia per slot name, giving three placeholders for "小微" and four
        // otherwise.
        val selectList = ArrayList<LocalMedia>()
        val merchantPicNameList = ArrayList<String>()
        merchantPicNameList.add("门店LOGO")
        merchantPicNameList.add("门头照")
        merchantPicNameList.add("营业场所照片")
        if(merchantType != "小微") merchantPicNameList.add("工商网截图")

        for(i in merchantPicNameList.indices){
            selectList.add(LocalMedia())
        }
        mMerchantPicAdapter.setList(selectList)
        mMerchantPicAdapter.setNameList(merchantPicNameList)
        mMerchantPicAdapter.notifyDataSetChanged()

        binding.merchantInfoOtherPictureRv.layoutManager = FullyGridLayoutManager(this,2, GridLayoutManager.VERTICAL,false)
        binding.merchantInfoOtherPictureRv.addItemDecoration(
            GridSpacingItemDecoration(2,ScreenUtils.dip2px(this,8f),false))

        mOtherPicAdapter = GridImageAdapter(this,object :GridImageAdapter.onAddPicClickListener{
            override fun onAddPicClick() {
                // Passes the current grid data and selectMax, so the selector opens with the
                // existing picks. The result returns under request code 104.
                PictureSelectUtil.pictureMultipleChoice(this@EditMerchantInfoActivity,mOtherPicAdapter.data,mOtherPicAdapter.selectMax,104)
            }
        },object : GridImageAdapter.onDeletePicClickListener{
            override fun onDeletePicClick(position: Int) {
                // The guard skips the removal when the position lies beyond the URL list, which
                // can be shorter than the grid.
                if(multiOtherImgList.size > position) multiOtherImgList.removeAt(position)
            }
        })
        binding.merchantInfoOtherPictureRv.adapter = mOtherPicAdapter

        setClick()

        // Runs after both adapters exist, because fillInData sets their lists.
        fillInData()
    }

    /**
     * 点击事件
     */
    private fun setClick(){
        // The toolbar arrow goes through backProcess, just like the hardware back key.
        binding.titleActivity.toolBar.setNavigationOnClickListener {
            backProcess()
        }
        // Both category rows open the same picker, since only one of them is visible for a given
        // merchant type.
        binding.businessCategoryRl.setOnClickListener {
            if(pvMerchantCategoryOptions == null){
                selectMerchantCategory()
            }else{
                pvMerchantCategoryOptions?.show(binding.rootMerchant)
            }
        }
        binding.merchantCategoryRl.setOnClickListener {
            if(pvMerchantCategoryOptions == null){
                selectMerchantCategory()
            }else{
                pvMerchantCategoryOptions?.show(binding.rootMerchant)
            }
        }

        // dealJudge returning true means a toast was already shown. Without coordinates the
        // address is geocoded, and complete runs from the callback. With coordinates and an
        // unchanged address, complete runs at once. With coordinates but edited text, the address
        // is geocoded again.
        binding.merchantInfoCompleteTv.setOnSingleClickListener {
            if(dealJudge()) return@setOnSingleClickListener

            when {
                latitude.isEmpty() || longitude.isEmpty() ->{
                    getLatLonAsyn(binding.merchantDetailsAddTv.text.toString())
                }
                address == binding.merchantDetailsAddTv.text.toString() -> complete()
                else -> getLatLonAsyn(binding.merchantDetailsAddTv.text.toString())
            }
        }
        binding.merchantAddressTv.setOnClickListener {
            if(pvOptions == null){
                selectProvince()
            }else{
                pvOptions?.show(binding.rootMerchant)
            }
        }

        // The popup reports the chosen index through onEnterClick. Cancelling leaves the current
        // category unchanged.
        binding.smallCategoryRl.setOnClickListener(object : ViewOnClickListenerProxy() {
            override fun onDoClick(v: View) {
                val pvSmallCategory = SelectSmallBelongCategoryPopup(
                    this@EditMerchantInfoActivity,this@EditMerchantInfoActivity,this@EditMerchantInfoActivity,smallBCategoryName)
                popSmallCategory(pvSmallCategory,object :OnDismissClickListener{
                    override fun onCancelClick() {

                    }

                    override fun onEnterClick(index: Int) {
                        setSmallBCategoryText(index)
                    }

                })
            }

        })

        binding.merchantInfoLocationRl.setOnClickListener (object : ViewOnClickListenerProxy(){
            override fun onDoClick(v: View) {
                when(binding.merchantInfoLocationRl.text.toString()){
                    "编辑" ->{

                    }
                    "定位" ->{

                    }
                }
            }
        })
    }



    /**
     * 详细地址经纬度
     */
    private fun getLatLonAsyn(address: String) {
        // Looks up the typed address inside cityId. Only a success code with at least one match
        // stores coordinates and submits. Any other outcome shows the address toast and submits
        // nothing.
        val geocodeSearch = GeocodeSearch(this)
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, i: Int) {

            }

            override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (geocodeResult?.geocodeAddressList != null && geocodeResult.geocodeAddressList.size > 0) {
                        // Only the first geocoding match is used.
                        val geocodeAddress = geocodeResult.geocodeAddressList[0]
                        latitude = geocodeAddress.latLonPoint.latitude.toString()
                        longitude = geocodeAddress.latLonPoint.longitude.toString()
                        complete()
                    } else {
                        showToast(this@EditMerchantInfoActivity, "请检查[详细地址]是否填写正确、完整")
                    }
                } else {
                    showToast(this@EditMerchantInfoActivity, "请检查[详细地址]是否填写正确、完整")
                }
            }
        })
        // The trim predicate drops every leading and trailing character with a code at or below
        // space, so control characters go too.
        val geocodeQuery = GeocodeQuery(address.trim { it <= ' ' }, cityId)
        geocodeSearch.getFromLocationNameAsyn(geocodeQuery)
    }


    private fun complete() {
        // Records which address the coordinates belong to, so a later submit with the same text
        // skips geocoding. Saving must come before posting, because postEditMerchantInfo
        // serializes merchantEditBean.
        address = binding.merchantDetailsAddTv.text.toString()
        saveMerchantEditBean()
        postEditMerchantInfo()
    }

    /**
     * 数据判空
     */
    private fun dealJudge():Boolean{
        if(binding.licenseNameEt.text.isEmpty()){
            showToast(App.instance,"请填写商户经营简称")
            return true
        }

        // Counts characters, so a 21-character name fails and a 20-character name passes.
        if(binding.licenseNameEt.text.length > 20){
            showToast(App.instance,"商户经营简称最大20个字符")
            return true
        }

        if(binding.serviceHotlineEt.text.isEmpty()){
            showToast(App.instance,"请填写商户客服电话")
            return true
        }else if(!RegexUtil.isTel(binding.serviceHotlineEt.text.toString())){
            showToast(App.instance,"客服电话格式不正确")
            return true
        }

        if(binding.emailEt.text.isEmpty()){
            showToast(App.instance,"请填写电子邮箱")
            return true
        }else if(!RegexUtil.isEmail(binding.emailEt.text.toString())){
            showToast(App.instance,"邮箱格式不正确")
            return true
        }

        if(binding.merchantAddressTv.text.isEmpty()){
            showToast(App.instance,"请选择所在地")
            return true
        }

        if(binding.merchantDetailsAddTv.text.isEmpty()){
            showToast(App.instance,"请填写详细地址")
            return true
        }
        // The 5 to 40 length rule applies only when channelComp is 1. For example, 4 characters
        // fail, while 5 and 40 pass.
        if(merchantDetailBean.merchantInfo.channelComp == 1 &&
            (binding.merchantDetailsAddTv.text.length<5 || binding.merchantDetailsAddTv.text.length>40)){
            showToast(App.instance,"详细地址长度需在5~40之间")
            return true
        }

        // Only the first three store photos are required. The screenshot slot is not checked here.
        if(isStoreLogoUrl.isEmpty()){
            showToast(App.instance,"请上传门店LOGO")
            return true
        }

        if(isMentouUrl.isEmpty()){
            showToast(App.instance,"请上传门头照")
            return true
        }

        if(isPlaceBusinessUrl.isEmpty()){
            showToast(App.instance,"请上传营业场所照片")
            return true
        }

        // Checks whichever category text view the current layout shows.
        if(merchantType == "小微"){
            if(binding.merchantCategoryTv.text.isEmpty()){
                showToast(App.instance,"请选择商户经营类目")
                return true
            }
        }else{
            if(binding.merchantInfoCategoryNoSmallTv.text.isEmpty()){
                showToast(App.instance,"请选择商户经营类目")
                return true
            }
        }

        return false
    }

    /**
     * 重新填写资料
     */
    private fun fillInData() {
        if(restoreThisPage == "1"){
            // 恢复已编辑的数据
            val mEditInfo = merchantEditBean
            if(merchantType == "小微"){
                // getMerchantCategoryName may return null, and then the text becomes null.
                // Otherwise the first three entries are joined with the stylish_connector format.
                val merchantCateGoryList =
                    merchantCateGoryParse.getMerchantCategoryName(mEditInfo.merchant_category_code)
                binding.merchantCategoryTv.text = merchantCateGoryList?.let {
                    getString(R.string.stylish_connector,
                        it[0],it[1],it[2])
                }
                categoryCodeA = mEditInfo.merchant_category_code

                // Translates the saved code back to its display name. An unknown or empty code
                // shows "".
                binding.smallCategoryNameTv.text = getSmallCategoryNameZh(mEditInfo.micro_biz_type)
            }else{
                val merchantCateGoryList =
                    merchantCateGoryParse.getMerchantCategoryName(mEditInfo.merchant_category_code)
                binding.merchantInfoCategoryNoSmallTv.text = merchantCateGoryList?.let {
                    getString(R.string.stylish_connector,
                        it[0],it[1],it[2])
                }
                categoryCodeA = mEditInfo.merchant_category_code
            }
            binding.licenseNameEt.setText(mEditInfo.merchant_short_name)
            binding.serviceHotlineEt.setText(mEditInfo.service_tel)
            binding.emailEt.setText(mEditInfo.email)

            // The saved codes and coordinates are taken as they are. Keeping the coordinates lets
            // an unchanged address submit without geocoding.
            provinceID = mEditInfo.province_code
            cityId = mEditInfo.city_code
            areaId = mEditInfo.area_code

            latitude = mEditInfo.latitude
            longitude = mEditInfo.longitude
            binding.merchantAddressTv.text =
                provinceParse.provinceCityAreaCodeToName(mEditInfo.province_code,mEditInfo.city_code,mEditInfo.area_code)
            address = mEditInfo.address
            binding.merchantDetailsAddTv.setText(
                mEditInfo.address
            )

            isStoreLogoUrl = mEditInfo.store_logo
            isMentouUrl = mEditInfo.store_door_photo
            isPlaceBusinessUrl = mEditInfo.store_location_photo
            // A null screenshot URL is stored as "".
            isNetScreenShotUrl = mEditInfo.ic_net_screen_shot_url?:""

            val selectList = ArrayList<LocalMedia>()
            // Builds one URL per slot, three or four to match the slot names from initView. Each
            // URL becomes the compressPath of a new LocalMedia.
            val resultImg = if(merchantType == "小微"){
                listOf(mEditInfo.store_logo,mEditInfo.store_door_photo,mEditInfo.store_location_photo)
            }else{
                listOf(mEditInfo.store_logo,mEditInfo.store_door_photo,
                    mEditInfo.store_location_photo,mEditInfo.ic_net_screen_shot_url)
            }

            for(i in resultImg.indices){
                val media = LocalMedia()
                media.compressPath = resultImg[i]
                selectList.add(media)
            }
            mMerchantPicAdapter.setList(selectList)
            mMerchantPicAdapter.skipCache(true)
            mMerchantPicAdapter.notifyDataSetChanged()

            // A null or empty value is replaced with "[]" on the bean itself, so parsing yields an
            // empty list instead of failing.
            if(mEditInfo.other_supply_imgs.isNullOrEmpty()) mEditInfo.other_supply_imgs = "[]"
            multiOtherImgList = JSON.parseObject<ArrayList<String>>(mEditInfo.other_supply_imgs,
                object : TypeReference<ArrayList<String>>() {}.type
            )

            val selectList1 = ArrayList<LocalMedia>()
            // Each URL becomes both path and compressPath. When a stored URL starts with "http",
            // isRemoteMedia counts it as remote, so a later multi-pick keeps it without uploading
            // it again.
            for( i in multiOtherImgList){
                val media = LocalMedia().apply {
                    path = i
                    compressPath = i
                    mimeType = PictureMimeType.ofJPEG()
                }
                selectList1.add(media)
            }
            mOtherPicAdapter.setList(selectList1)
            mOtherPicAdapter.skipCache(true)
            mOtherPicAdapter.notifyDataSetChanged()

        }else{
            // 使用商户详情数据填充
            val merchant = merchantDetailBean.merchantInfo
            if(merchantType == "小微"){
                val merchantCateGoryList =
                    merchantCateGoryParse.getMerchantCategoryName(merchant.merchantCategoryCode)
                binding.merchantCategoryTv.text = merchantCateGoryList?.let {
                    getString(R.string.stylish_connector,
                        it[0],it[1],it[2])
                }
                categoryCodeA = merchant.merchantCategoryCode?:""

                binding.smallCategoryNameTv.text = getSmallCategoryNameZh(merchant.microBizType)
            }else{
                val merchantCateGoryList =
                    merchantCateGoryParse.getMerchantCategoryName(merchant.merchantCategoryCode)
                binding.merchantInfoCategoryNoSmallTv.text = merchantCateGoryList?.let {
                    getString(R.string.stylish_connector,
                        it[0],it[1],it[2])
                }
                categoryCodeA = merchant.merchantCategoryCode?:""
            }

            binding.licenseNameEt.setText(merchant.merchantShortName)
            binding.serviceHotlineEt.setText(merchant.serviceTel)
            binding.emailEt.setText(merchant.email)

            provinceID = merchant.provinceCode
            cityId = merchant.cityCode
            areaId = merchant.areaCode
            latitude = merchant.latitude?:""
            longitude = merchant.longitude?:""

            binding.merchantAddressTv.text =
                provinceParse.provinceCityAreaCodeToName(merchant.provinceCode,merchant.cityCode,merchant.areaCode)
            address = merchant.address
            binding.merchantDetailsAddTv.setText(
                merchant.address
            )
            // A null storeInfo or photo leaves the matching URL field unchanged, which is "" at
            // this point.
            merchantDetailBean.storeInfo?.storeLogo?.let { isStoreLogoUrl = it }
            merchantDetailBean.storeInfo?.storeDoorPhoto?.let { isMentouUrl = it }
            merchantDetailBean.storeInfo?.storeLocationPhoto?.let { isPlaceBusinessUrl = it }
            // The screenshot URL comes from merchantInfo, not storeInfo.
            merchant.icNetScreenShotUrl?.let { isNetScreenShotUrl = it }

            val selectList = ArrayList<LocalMedia>()
            val resultImg = if(merchantType == "小微"){
                listOf(merchantDetailBean.storeInfo?.storeLogo,
                    merchantDetailBean.storeInfo?.storeDoorPhoto,
                    merchantDetailBean.storeInfo?.storeLocationPhoto)
            }else{
                listOf(merchantDetailBean.storeInfo?.storeLogo,
                    merchantDetailBean.storeInfo?.storeDoorPhoto,
                    merchantDetailBean.storeInfo?.storeLocationPhoto,
                    merchant.icNetScreenShotUrl)
            }

            for(i in resultImg.indices){
                val media = LocalMedia()
                media.compressPath = resultImg[i]
                selectList.add(media)
            }
            mMerchantPicAdapter.setList(selectList)
            mMerchantPicAdapter.skipCache(true)
            mMerchantPicAdapter.notifyDataSetChanged()

            if(merchant.otherSupplyImgs.isNullOrEmpty()) merchant.otherSupplyImgs = "[]"
            multiOtherImgList = JSON.parseObject<ArrayList<String>>(merchant.otherSupplyImgs,
                object : TypeReference<ArrayList<String>>() {}.type
            )

            val selectList1 = ArrayList<LocalMedia>()
            for( i in multiOtherImgList){
                val media = LocalMedia().apply {
                    path = i
                    compressPath = i
                    mimeType = PictureMimeType.ofJPEG()
                }
                selectList1.add(media)
            }
            mOtherPicAdapter.setList(selectList1)
            mOtherPicAdapter.skipCache(true)
            mOtherPicAdapter.notifyDataSetChanged()
        }
    }


    /**
     * 选择服务类目
     */
    private fun selectMerchantCategory(){
        val option1: Int
        val option2: Int
        val option3: Int
        // Turns the current category code into three picker indexes, so the picker opens on the
        // current selection.
        val merchantCategoryOptionsIndex =
            merchantCateGoryParse.getMerchantCategoryThreeIndex(categoryCodeA)
        option1 = merchantCategoryOptionsIndex[0]
        option2 = merchantCategoryOptionsIndex[1]
        option3 = merchantCategoryOptionsIndex[2]
        val pvCategoryOptions: OptionsPickerView<Any> = com.bigkoo.pickerview.builder.OptionsPickerBuilder(this,object : OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, view: View) {
                // Builds the three-level label and the code from the chosen indexes, and writes
                // the label to the text view for the current layout.
                val categoryType = merchantCateGoryParse.getCategoryType(options1)
                val secondType = merchantCateGoryParse.getSecondType(options1, options2)
                categoryNameA = merchantCateGoryParse.getCategoryName(options1, options2, options3)
                categoryCodeA = merchantCateGoryParse.getCategoryCode(options1, options2, options3)
                if(merchantType == "小微"){
                    binding.merchantCategoryTv.text =
                        getString(R.string.stylish_connector,categoryType,secondType,categoryNameA)
                }else{
                    binding.merchantInfoCategoryNoSmallTv.text =
                        getString(R.string.stylish_connector,categoryType,secondType,categoryNameA)
                }
            }

        })
            .setLayoutRes(R.layout.pickerview_options,MerchantCategoryPickerLayout(this))
            .setSelectOptions(option1,option2,option3)
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2f)
            .isAlphaGradient(true)
            .setDividerColor(color(this,R.color.color_white))
            .setTextColorCenter(color(this,R.color.color_444444))
            .setContentTextSize(16)
            .setOutSideCancelable(false)
            .isCenterLabel(true)
            .build()
        // Keeps the picker so later clicks reuse it.
        pvMerchantCategoryOptions = pvCategoryOptions
        val categoryItems = merchantCateGoryParse.getThreeCategoryItems()
        pvMerchantCategoryOptions?.setPicker(categoryItems.first, categoryItems.second ,categoryItems.third)
        pvMerchantCategoryOptions?.show(binding.rootMerchant)
    }





    /**
     * 所在地
     */
    private fun selectProvince(){
        var option1: Int
        var option2: Int
        var option3: Int
        // The initial selection comes from the merchant detail's region codes.
        val merchant = merchantDetailBean.merchantInfo
        val provinceCityAreaKeyName = provinceParse.provinceCityAreaCodeToIndex(merchant.provinceCode,
            merchant.cityCode,merchant.areaCode)
        option1 = provinceCityAreaKeyName[0]
        option2 = provinceCityAreaKeyName[1]
        option3 = provinceCityAreaKeyName[2]


        val pvCustomOptions: OptionsPickerView<Any> = com.bigkoo.pickerview.builder.OptionsPickerBuilder(this,object : OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, view: View) {
                val provinceName = provinceParse.getProvinceName(options1)
                val cityName = provinceParse.getCityName(options1, options2)
                val areaName = provinceParse.getAreaName(options1, options2, options3)


                binding.merchantAddressTv.text = StringUtil.provinceCityAreaNameFormat(provinceName,cityName,areaName)

                // Compares the new city with cityId before cityId is overwritten. Moving to
                // another city clears the coordinates, so the next submit geocodes the street
                // address.
                if(provinceParse.getCityId(options1, options2) != cityId){
                    latitude = ""
                    longitude = ""
                }

                provinceID = provinceParse.getProvinceId(options1)
                cityId = provinceParse.getCityId(options1, options2)
                areaId = provinceParse.getAreaId(options1, options2, options3)


                timber.log.Timber.d("省 $provinceName $provinceID   市 $cityName $cityId   区$areaName $areaId ")
            }
        })
            .setLayoutRes(R.layout.pickerview_options,ProvincePickerLayout(this))
            .setSelectOptions(option1,option2,option3)
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2f)
            .isAlphaGradient(true)
            .setDividerColor(color(this,R.color.color_white))
            .setTextColorCenter(color(this,R.color.color_444444))
            .setContentTextSize(16)
            .setOutSideCancelable(false)
            .isCenterLabel(true)
            .build()
        pvOptions = pvCustomOptions
        val optionsItem = provinceParse.threeOptionsItems
        pvOptions?.setPicker(optionsItem.first, optionsItem.second, optionsItem.third)
        pvOptions?.show(binding.rootMerchant)
    }




    /**
     * 保存数据
     */
    private fun saveMerchantEditBean(){
        // Copies the form into merchantEditBean in place. complete calls it before posting, and
        // backProcess calls it before sending the bean over Bus.
        val mEditInfo = merchantEditBean
        if(merchantType == "小微"){
            mEditInfo.merchant_category_code = categoryCodeA
            // Maps the displayed name back to its code. An empty or unknown name stores "".
            mEditInfo.micro_biz_type = getSmallCategoryNameEn(binding.smallCategoryNameTv.text.toString())
        }else{
            mEditInfo.merchant_category_code = categoryCodeA
        }

        mEditInfo.merchant_short_name = binding.licenseNameEt.text.toString()
        mEditInfo.service_tel = binding.serviceHotlineEt.text.toString()
        mEditInfo.email = binding.emailEt.text.toString()
        mEditInfo.province_code = provinceID
        mEditInfo.city_code = cityId
        mEditInfo.area_code = areaId

        mEditInfo.latitude = latitude
        mEditInfo.longitude = longitude
        // The address is trimmed here, while complete stores the untrimmed text in address.
        mEditInfo.address = binding.merchantDetailsAddTv.text.toString().trim()

        mEditInfo.store_logo = isStoreLogoUrl
        mEditInfo.store_door_photo = isMentouUrl
        mEditInfo.store_location_photo = isPlaceBusinessUrl
        // For "小微" the bean's existing screenshot URL is left unchanged.
        if(merchantType != "小微") mEditInfo.ic_net_screen_shot_url = isNetScreenShotUrl

        // Stored as a JSON array string. An empty list becomes "[]".
        mEditInfo.other_supply_imgs = JSON.toJSONString(multiOtherImgList)
    }




    /**
     * 选择门店照片
     */
    private fun openSelectPicture(pictureSelect : Int) {
        val rxPermission = com.tbruyelle.rxpermissions3.RxPermissions(this)
        // Storage permission is requested on every pick. A denial shows a toast and does not open
        // the selector.
        rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe {
                if(it == true) {
                    PictureSelectUtil.pictureSelect(this, pictureSelect)
                }else
                    showToast(this@EditMerchantInfoActivity,"拒绝权限不能使用相应功能")
            }

    }

    /**
     * 提交审核
     */
    private fun postEditMerchantInfo(){
        // Switches toastControl off for the submission. The editMerchantError observer switches it
        // back on.
        mViewModel.toastControl(false)
        mViewModel.postEditMerchantInfo(JSON.toJSONString(merchantEditBean))
    }

    /**
     * 设置小微类别
     */
    fun setSmallBCategoryText(pos:Int){
        // Out-of-range indexes are ignored. A valid index updates the text, the name and the code
        // together from the parallel lists.
        if (pos >= 0 && smallBCategoryNameList.size > pos) {
            binding.smallCategoryNameTv.text = smallBCategoryNameList[pos]
            smallBCategoryName = smallBCategoryNameList[pos]
            smallBCategory = smallBCategoryList[pos]
        }
    }

    /**
     * Finds the name's index in smallBCategoryNameList and returns the code at that index in
     * smallBCategoryList. For example, the name at index 1 gives "MICRO_TYPE_MOBILE". Null, empty
     * or unknown names return "".
     */
    private fun getSmallCategoryNameEn(microBizType: String?): String{
        if(microBizType==null || microBizType.isEmpty()) return ""
        for(tag in smallBCategoryNameList.indices){
            if(smallBCategoryNameList[tag] == microBizType){
                return smallBCategoryList[tag]
            }
        }
        return ""
    }

    /**
     * This reverses getSmallCategoryNameEn, turning a code into the name at the same index, or "".
     */
    private fun getSmallCategoryNameZh(microBizType: String?): String{
        if(microBizType==null || microBizType.isEmpty()) return ""
        for(tag in smallBCategoryList.indices){
            if(smallBCategoryList[tag] == microBizType){
                return smallBCategoryNameList[tag]
            }
        }

        return ""
    }


    /**
     * Media is remote when its path starts with "http" and its compressPath is null or also starts
     * with "http". A pick whose path is http but whose compressPath is a local file counts as
     * local and gets uploaded.
     */
    private fun isRemoteMedia(media: LocalMedia): Boolean =
        media.path?.startsWith("http") == true &&
            (media.compressPath == null || media.compressPath.startsWith("http"))

    private fun backProcess(){
        saveMerchantEditBean()
        // Posts the saved bean, then the restore flag "1", on two Bus channels before this page
        // closes.
        Bus.with("set_edit_state_from_mi_to_id",MerchantEditBean::class.java)
            .post(merchantEditBean)
        Bus.with("restore_mi_page_from_mi_to_id",String::class.java)
            .post("1")
        ActivityHelper.finish(EditMerchantInfoActivity::class.java)
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is consumed here and handled by backProcess.
        return if(keyCode == KeyEvent.KEYCODE_BACK){
            backProcess()
            true
        }else{
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick changes nothing.
        if(resultCode != RESULT_OK) return
        // Any code from 101 to 107 replaces obtainMultipleResult. Single-slot codes then take the
        // compressed path of the first picked item.
        if(requestCode in 101..107){
            obtainMultipleResult = PictureSelector.obtainMultipleResult(data)
            if(requestCode != 104) compressPath = obtainMultipleResult[0].compressPath
        }
        // Each single upload sends picture_type with the file. The type is also kept in
        // pictureType for the observer.
        val valueMap = ArrayMap<String,String>()
        when(requestCode){
            101 ->{
                pictureType = "STORE_LOGO"
                valueMap["picture_type"] = pictureType
                mViewModel.uploadImageUrl(valueMap,File(compressPath))
            }
            102 ->{
                pictureType = "STORE_DOOR_PHOTO"
                valueMap["picture_type"] = pictureType
                mViewModel.uploadImageUrl(valueMap,File(compressPath))
            }
            103 ->{
                pictureType = "STORE_LOCATION_PHOTO"
                valueMap["picture_type"] = pictureType
                mViewModel.uploadImageUrl(valueMap,File(compressPath))
            }
            107 ->{
                pictureType = "IC_NET_SCREEN_SHOT"
                valueMap["picture_type"] = pictureType
                mViewModel.uploadImageUrl(valueMap,File(compressPath))
            }

            104 ->{
                // Collects only local files for upload. Remote items are merged back in later by
                // the list observer.
                val imageFileList = ArrayList<File>()
                for(imageUrlBean in obtainMultipleResult){
                    // Items without a compressed file, and remote items, are skipped and not
                    // uploaded. The result observer relies on this when it counts how many URLs to expect.
                    if(imageUrlBean.compressPath != null && !isRemoteMedia(imageUrlBean)) imageFileList.add(File(imageUrlBean.compressPath))
                }
                // The list may be empty when every pick is remote, and the upload is still
                // requested.
                mViewModel.uploadImageUrlList(imageFileList)
            }

        }
    }


    override fun observe() {
        super.observe()
        mViewModel.apply {
            // A progress dialog is shown while submitting and dismissed afterward.
            submitting.observe(this@EditMerchantInfoActivity, {
                if (it) showProgressDialog(R.string.submitting) else {
                    dismissProgressDialog()
                }

            })
            // 上传单张图片回调
            uploadImageResult.observe(this@EditMerchantInfoActivity,{bean ->

                when(pictureType){
                    "STORE_LOGO" -> {
                        // pictureType still names the slot of the latest single pick, because
                        // onActivityResult sets it just before starting that upload.
                        isStoreLogoUrl = bean.fileUrl
                    }
                    "STORE_DOOR_PHOTO" -> {
                        isMentouUrl = bean.fileUrl
                    }
                    "STORE_LOCATION_PHOTO" -> {
                        isPlaceBusinessUrl = bean.fileUrl
                    }
                    "IC_NET_SCREEN_SHOT" ->{
                        isNetScreenShotUrl = bean.fileUrl
                    }

                }
                // Gives the grid position of the uploaded type. Any other type yields -1, and the
                // grid is left alone.
                val index = when(pictureType){
                    "STORE_LOGO" -> 0
                    "STORE_DOOR_PHOTO" -> 1
                    "STORE_LOCATION_PHOTO" -> 2
                    "IC_NET_SCREEN_SHOT" ->3
                    else -> -1
                }
                if(index != -1){
                    val bean1 = mMerchantPicAdapter.data[index]
                    // Puts the local compressed path into the slot so the grid shows the picked
                    // image, while the URL field holds the server copy.
                    bean1.compressPath = compressPath
                    mMerchantPicAdapter.setList(mMerchantPicAdapter.data)
                    mMerchantPicAdapter.notifyItemChanged(index)
                }

            })

            // 上传图片数组回调
            uploadImageListResult.observe(this@EditMerchantInfoActivity,{bean ->
                // Items with an http path and no local compressed file were never sent for upload,
                // because the 104 branch skips them. They are carried over as they
                // are, in selection order.
                val alreadyResult = obtainMultipleResult.filter {
                    isRemoteMedia(it)
                }

                val resultList = ArrayList<String>()
                bean.picList.forEach {
                    // Null entries are skipped, so they reduce the count checked below.
                    it?.let { pic -> resultList.add(pic.fileUrl) }
                }

                // The uploaded URLs must account for every picked item that was not already
                // remote. For example, with 5 items picked and 2 of them kept as http paths,
                // exactly 3 URLs must come back. Any other count shows the retry toast and returns
                // before the adapter is refreshed, and the list keeps its old URLs.
                if(resultList.size != obtainMultipleResult.size - alreadyResult.size){
                    showToast(App.instance,"图片上传失败，请重试")
                    return@observe
                }

                // Walks the picks in selection order. Remote items keep their path, and each other
                // item takes the next uploaded URL. For example, picks [remote A, local B, local
                // C] with uploads [u1, u2] give [A, u1, u2].
                var uploadIndex = 0
                multiOtherImgList.clear()
                obtainMultipleResult.forEach {
                    multiOtherImgList.add(if (isRemoteMedia(it)) it.path else resultList[uploadIndex++])
                }

                // The grid gets the same selection list, so its positions line up with
                // multiOtherImgList for deletion.
                mOtherPicAdapter.setList(obtainMultipleResult as ArrayList<LocalMedia>)
                mOtherPicAdapter.skipCache(false)
                mOtherPicAdapter.notifyDataSetChanged()

            })
            // 保存回调
            editMerchantResult.observe(this@EditMerchantInfoActivity, {
                // After a successful submit, the detail page and all three edit pages are closed.
                showToast(App.instance, "提交成功")
                returnToListPage()
            })

            editMerchantError.observe(this@EditMerchantInfoActivity, {
                // Only an ApiException shows its message in a dialog. toastControl is switched
                // back on for every error.
                if (it is ApiException) {
                    showConfirmDialog(it.message)
                }

                mViewModel.toastControl(true)
            })
        }
    }

    // 返回商户详情页
    private fun returnToDetailPage(){
        // Closes the three edit pages but leaves the merchant detail page open.
        ActivityHelper.finish(EditBusinessLicenseActivity::class.java)
        ActivityHelper.finish(EditIdentityInfoActivity::class.java)
        ActivityHelper.finish(EditMerchantInfoActivity::class.java)
    }

    // 返回商户列表页
    private fun returnToListPage(){
        // Unlike returnToDetailPage, this also closes the merchant detail page.
        ActivityHelper.finish(MerchantDetailNewActivity::class.java)
        ActivityHelper.finish(EditBusinessLicenseActivity::class.java)
        ActivityHelper.finish(EditIdentityInfoActivity::class.java)
        ActivityHelper.finish(EditMerchantInfoActivity::class.java)
    }

    /**
     * Tells the base activity which view model class to create for mViewModel.
     */
    override fun viewModelClass(): Class<MerchantInfoViewModel> {
        return MerchantInfoViewModel::class.java
    }

}
