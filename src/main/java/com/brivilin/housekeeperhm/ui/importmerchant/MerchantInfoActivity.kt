/*
 * Collects the merchant-information step of a merchant import, with two layouts: "小微" merchants
 * and every other import type. initData reads the cached import bean and the category and region
 * data; initView and the picture callbacks depend on both, so it must run first. The page is
 * refilled from the bean when this step was saved before. Each picked image is uploaded through
 * the view model, and the returned URL lands in the matching field. Submitting validates the form
 * and geocodes the address when needed, then writes the step into the bean, posts or skips posting
 * it, caches it and moves to the next page.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import com.amap.api.services.core.AMapException
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSON
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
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
import com.brivilin.housekeeperhm.ext.getMkvBoolValue
import com.brivilin.housekeeperhm.ext.getMkvObjectValue
import com.brivilin.housekeeperhm.ext.getMkvStrValue
import com.brivilin.housekeeperhm.ext.putMkvObjectValue
import com.brivilin.housekeeperhm.ext.setOnSingleClickListener
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.HSJJMerchant_step3
import com.brivilin.housekeeperhm.model.bean.MerchantInfo
import com.brivilin.housekeeperhm.model.bean.SaveTempBean
import com.brivilin.housekeeperhm.ui.optionparse.MerchantCateGoryParse
import com.brivilin.housekeeperhm.ui.optionparse.ProvinceParse
import com.brivilin.housekeeperhm.util.PictureSelectUtil
import com.brivilin.housekeeperhm.util.RegexUtil
import com.brivilin.housekeeperhm.util.SoftKeyboardFixer
import com.brivilin.housekeeperhm.util.StringUtil
import com.brivilin.housekeeperhm.view.dialog.BaseDialogFragment
import com.brivilin.housekeeperhm.view.dialog.MessageDialog
import com.brivilin.housekeeperhm.viewmodel.MerchantInfoViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.ScreenUtils
import io.reactivex.rxjava3.functions.Consumer
import unnamed.ActivityHelper
import java.io.File

/**
 * 导商户-商户信息
 */
class MerchantInfoActivity : BaseVmActivity<MerchantInfoViewModel, ActivityMerchantInfoBinding>() {
    /**
     * Exists so anonymous listener objects can hand this activity to helpers. Inside those objects
     * a bare this refers to the listener, not the activity.
     */
    val instance by lazy { this }
    /**
     * The whole import draft, loaded from the "IMPORT_TEMP_CACHE" entry. saveTemp reloads it
     * before writing so that it picks up whatever other pages stored.
     */
    private lateinit var mkvObjectValue:SaveTempBean
    /**
     * initData replaces this default with the "MERCHANT_IMPORT_TYPE" extra, or "" when the extra
     * is absent. Any value other than "小微", including "", takes the non-small branches everywhere
     * in this class.
     */
    private var merchantType ="小微" //商户导入类型
    private lateinit var merchantCateGoryParse: MerchantCateGoryParse
    lateinit var provinceParse: ProvinceParse
    private lateinit var mOtherPicAdapter: GridImageAdapter
    private lateinit var mMerchantPicAdapter: GridImageSelectAdapter
    /**
     * The latest selection returned by the picture picker. A single pick (requests 101–107 except
     * 104) holds one item; request 104 holds the full multi-photo selection, including photos that
     * were already uploaded.
     */
    var obtainMultipleResult: MutableList<LocalMedia> = java.util.ArrayList()
    /**
     * Local compressed file of the latest single pick. onActivityResult uploads it, and the
     * single-upload observer shows it in the slot chosen by pictureType.
     */
    private var compressPath: String = "" //压缩路径
    internal var pvOptions: OptionsPickerView<Any>? = null                 //省市区
    internal var pvMerchantCategoryOptions: OptionsPickerView<Any>? = null //商户经营类目
    /**
     * This list and smallBCategoryList are parallel: the name at index i belongs to the code at
     * index i.
     */
    internal val smallBCategoryNameList = ArrayList<String>() //小微商户经营类目名称列表
    private val smallBCategoryList = ArrayList<String>() //小微商户经营类目列表
    /**
     * Region codes chosen in the province picker or restored from the bean. An empty provinceID
     * fails validation.
     */
    internal var provinceID: String = "" //省code
    internal var cityId: String = "" //市code
    internal var areaId: String = ""//areaCode
    private var address = "" //详细地址
    /**
     * Kept as strings; "" means no coordinates yet, which forces a geocode on submit.
     * selectProvince clears both when the city changes.
     */
    internal var latitude = ""//纬度
    internal var longitude = ""//经度
    /**
     * These six fields hold server URLs returned by uploads or restored from the bean. "" means
     * the slot is empty; the delete callbacks reset them to "".
     */
    private var isStoreLogoUrl: String = "" //门店LOGO
    private var isMentouUrl: String = "" //门头照
    private var isPlaceBusinessUrl: String = "" //营业场所照片
    private var isUnitCertificateUrl: String = "" //单位证明
    private var isRentCertificateUrl: String = "" //租赁证明
    private var isNetScreenShotUrl:String = "" //工商网截图
    private var categoryNameA: String = "" //商户经营类目名称,严行以空格符号作为间隔，例如：生活服务 家电/汽车/居家/个护/数码维修 家电维修
    private var categoryCodeA: String = "" // 商户经营类目编号,如“2015050700011163”
    private var smallBCategory: String = "MICRO_TYPE_STORE" //小微二维码数字商户经营类目
    private var smallBCategoryName: String = "门店场所"  //小微二维码数字商户经营类目名称
    /**
     * Set in onActivityResult just before each single upload. The upload observer uses it to pick
     * both the URL field and the slot index, so it always describes the most recent request.
     */
    private lateinit var pictureType: String //图片类型
    /**
     * URLs of the "other" photos, in the order the other-photo adapter deletes by index. It is
     * written into the step bean as otherImageUrl.
     */
    private var multiOtherImgList: ArrayList<String> = ArrayList() //多图
    /**
     * When true and this is not a draft save, saveTemp skips the server post and goes straight to
     * saveTempSuccess.
     */
    private var copyFromExist: Boolean = false //导入数据是否来自已经存在商户
    /**
     * Chooses between the draft path (dialog, no step advance) and the submit path (current_step
     * update and navigation) in saveTemp and saveTempSuccess.
     */
    private var saveToDraft: Boolean = false //是否其存为草稿

    override fun viewModelClass(): Class<MerchantInfoViewModel> {
        return MerchantInfoViewModel::class.java
    }

    /**
     * Loads everything initView and fillInData read: the import type, the cached draft, the copy
     * flag, the small-category lists and the parser data for regions and categories.
     */
    override fun initData() {
        super.initData()
        // A missing extra gives "", which is handled as a non-small import.
        merchantType =intent.getStringExtra("MERCHANT_IMPORT_TYPE")?:""
        // The !! throws if no draft was cached earlier in the flow, so an earlier page must have
        // stored "IMPORT_TEMP_CACHE".
        mkvObjectValue = getMkvObjectValue("IMPORT_TEMP_CACHE", SaveTempBean::class.java)!!
        copyFromExist = getMkvBoolValue("COPY_FROM_EXIST")

        // The string array supplies display names by position, so its order must match the three
        // codes added below. For example, entry 0 names "MICRO_TYPE_STORE".
        val smallBNameArray = resources.getStringArray(R.array.small_business_category)
        for (i in smallBNameArray.indices) {
            smallBCategoryNameList.add((smallBNameArray[i]))
        }
        // Index order here defines the code for each picker position used by setSmallBCategoryText
        // and getSmallCategoryNameZh.
        smallBCategoryList.add("MICRO_TYPE_STORE")
        smallBCategoryList.add("MICRO_TYPE_MOBILE")
        smallBCategoryList.add("MICRO_TYPE_ONLINE")

        //初始化省市区数据
        provinceParse = ProvinceParse(this)
        // Must finish before fillInData converts codes to names and before any picker is built.
        provinceParse.initProvinceData()

        //初始化商户经营类目数据
        merchantCateGoryParse = MerchantCateGoryParse(this)
        merchantCateGoryParse.initMerchantCategoryData()
    }

    /**
     * Sets up the toolbar, the per-type visibility, the click handlers and both photo grids. It
     * then refills the page from the bean or fills the fixed image grid with empty slots.
     */
    override fun initView() {
        showTitle("商户信息", binding.titleActivity)

        // Clearing focus when the keyboard hides keeps a text field from staying focused after the
        // user dismisses the keyboard.
        SoftKeyboardFixer.attach(this, object : SoftKeyboardFixer.SoftKeyboardListener {
            override fun onSoftKeyboardHidden() {
                this@MerchantInfoActivity.currentFocus?.clearFocus()
            }
        })
        //保存草稿
        binding.titleActivity.toolBarRightTv.run {
            visibility=View.VISIBLE
            text = "保存草稿"
        }

        // Small imports hide the step indicator and one category row and show the other category
        // row.
        if(merchantType=="小微"){
            binding.run {
                stepLineRl.visibility=View.GONE
                stepTextRl.visibility=View.GONE
                businessCategoryLl.visibility=View.GONE
                categoryLl.visibility = View.VISIBLE
            }
        }

        setClick()

        //门店图片
        binding.merchantPictureRv.apply {
            // 创建一个GridLayoutManager（网格布局管理器），每行显示2个项目，垂直滚动
            layoutManager = FullyGridLayoutManager(this@MerchantInfoActivity, 2, GridLayoutManager.VERTICAL, false)
            addItemDecoration(GridSpacingItemDecoration(2, ScreenUtils.dip2px(this@MerchantInfoActivity, 10f), false))
        }
        // Slot index to request code. Slots 0–2 are shared by both types. In a small import, slot
        // 3 is the rent proof (106). Otherwise, slot 3 is the unit proof (105) for
        // GOVERNMENT_INSTITUTION and the screenshot (107) for other natures, and slot 4
        // (government only) is the screenshot.
        mMerchantPicAdapter = GridImageSelectAdapter(this@MerchantInfoActivity, object:  GridImageSelectAdapter.onSelectPicClickListener{
            override fun onSelectPicClick(index: Int) {
                when(index){
                    0->{
                        openSelectPicture(101)
                    }
                    1->{
                        openSelectPicture(102)
                    }
                    2->{
                        openSelectPicture(103)
                    }
                    // This layout must stay in step with nameList below and with the slot indexes
                    // used by the upload observer and fillInData.
                    3->{
                        if(merchantType=="小微"){
                            openSelectPicture(106)
                        }else{
                            if(mkvObjectValue.individualType.lincese_step1.enterprise_nature !="GOVERNMENT_INSTITUTION"){
                                openSelectPicture(107)
                            }else{
                                openSelectPicture(105)
                            }
                        }
                    }
                    4->{
                        openSelectPicture(107)
                    }
                }
            }
        }, object: GridImageSelectAdapter.onDeletePicClickListener{
            // Deleting a slot only clears its URL field. It mirrors the slot mapping of the select
            // callback, so an emptied required slot fails dealJudge.
            override fun onDeletePicClick(index: Int) {
                when(index){
                    0->{
                        isStoreLogoUrl = ""
                    }
                    1->{
                        isMentouUrl =""
                    }
                    2->{
                        isPlaceBusinessUrl =""
                    }
                    3->{
                        if(merchantType=="小微"){
                            isRentCertificateUrl = ""
                        }else{
                            if(mkvObjectValue.individualType.lincese_step1.enterprise_nature !="GOVERNMENT_INSTITUTION"){
                                isNetScreenShotUrl = ""
                            }else{
                                isUnitCertificateUrl = ""
                            }
                        }
                    }
                    4->{
                        isNetScreenShotUrl = ""
                    }

                }
            }
        })
        binding.merchantPictureRv.adapter = mMerchantPicAdapter
        //图片自定义标题
        val nameList: ArrayList<String> = java.util.ArrayList()
        nameList.add("门店LOGO")
        nameList.add("门头照")
        nameList.add("营业场所照片")
        if (merchantType == "小微") {
            nameList.add("租赁证明")
        } else {
            val lincese_step1 =   mkvObjectValue.individualType.lincese_step1
            if (lincese_step1.enterprise_nature == "GOVERNMENT_INSTITUTION") {
                nameList.add("单位证明函照片")
            }
            nameList.add("工商网截图")
        }
        mMerchantPicAdapter.setNameList(nameList) //设置自定义提示

        //其他照片
        binding.merchantInfoOtherPictureRv.apply {
            layoutManager = FullyGridLayoutManager(this@MerchantInfoActivity, 2, GridLayoutManager.VERTICAL, false)
            addItemDecoration(GridSpacingItemDecoration(2, ScreenUtils.dip2px(this@MerchantInfoActivity, 8f), false))
        }
        mOtherPicAdapter = GridImageAdapter(this@MerchantInfoActivity, object : GridImageAdapter.onAddPicClickListener {
            // Passes the current adapter data as preselected items, so the result under request
            // 104 is the full new selection, not just the additions.
            override fun onAddPicClick() {
                //多选
                PictureSelectUtil.pictureMultipleChoice(instance, mOtherPicAdapter.data, mOtherPicAdapter.selectMax, 104)
            }
        }, object : GridImageAdapter.onDeletePicClickListener {
            // Keeps multiOtherImgList aligned with the adapter by removing the same index. The
            // size check avoids an exception when the list is shorter than the adapter, for
            // example before the first upload result arrives.
            override fun onDeletePicClick(index: Int) {
                //移除
                if (multiOtherImgList.size > index) {
                    multiOtherImgList.removeAt(index)
                }

            }
        })
        binding.merchantInfoOtherPictureRv.adapter = mOtherPicAdapter
        // pageSaved == "1" on this type's step means the step was stored before, so the form is
        // refilled from it. Otherwise the image grid starts with empty slots.
        val isHasEntered = if(merchantType=="小微") mkvObjectValue.mb.merchantInfo_step2.pageSaved == "1" else mkvObjectValue.individualType.merchant_step3.pageSaved == "1"
        if (isHasEntered) {
            fillInData()
        } else {
            //详情图片
            val list = java.util.ArrayList<LocalMedia>()
            // One empty LocalMedia per title gives the adapter a placeholder for each required
            // picture.
            for (i in nameList.indices) {
                list.add(LocalMedia())
            }
            mMerchantPicAdapter.setList(list)
            mMerchantPicAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Binds the view model's four results: the submit progress dialog, single-image uploads,
     * multi-image uploads and draft saves.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun observe() {
        super.observe()
        // A true value shows the blocking progress dialog while a request runs; false dismisses
        // it.
        mViewModel.submitting.observe(this, Observer { it ->
            if (it) {
                showProgressDialog(R.string.submit_tips)
            } else {
                dismissProgressDialog()
            }
        })

        // pictureType picks the target. For example, after request 102 pictureType is
        // "STORE_DOOR_PHOTO", so the URL goes to isMentouUrl and slot 1 shows the local
        // compressPath.
        mViewModel.uploadImageResult.observe(this, Observer { it ->
            when (pictureType) {
                "STORE_LOGO" -> {
                    isStoreLogoUrl = it.fileUrl //LOGO
                    //修改界面
                    val mDatum = mMerchantPicAdapter.data
                    // Writing the local compressed file into the slot shows the picked image right
                    // away, while the field keeps the server URL for saving.
                    mDatum[0].compressPath = compressPath
                    mMerchantPicAdapter.setList(mDatum)
                    mMerchantPicAdapter.notifyItemChanged(0)
                }

                "STORE_DOOR_PHOTO" -> {
                    isMentouUrl = it.fileUrl //门头照
                    //修改界面
                    val mDatum = mMerchantPicAdapter.data
                    mDatum[1].compressPath = compressPath
                    mMerchantPicAdapter.setList(mDatum)
                    mMerchantPicAdapter.notifyItemChanged(1)
                }

                "STORE_LOCATION_PHOTO" -> {
                    isPlaceBusinessUrl = it.fileUrl //营业场所照片
                    //修改界面
                    val mDatum = mMerchantPicAdapter.data
                    mDatum[2].compressPath = compressPath
                    mMerchantPicAdapter.setList(mDatum)
                    mMerchantPicAdapter.notifyItemChanged(2)
                }

                "RENT" -> {
                    isRentCertificateUrl = it.fileUrl //租赁证明函
                    //修改界面
                    val mDatum = mMerchantPicAdapter.data
                    mDatum[3].compressPath = compressPath
                    mMerchantPicAdapter.setList(mDatum)
                    mMerchantPicAdapter.notifyItemChanged(3)
                }

                "COMPANY_PROVE_IMG" -> {
                    isUnitCertificateUrl = it.fileUrl //单位证明函
                    //修改界面
                    val mDatum = mMerchantPicAdapter.data
                    mDatum[3].compressPath = compressPath
                    mMerchantPicAdapter.setList(mDatum)
                    mMerchantPicAdapter.notifyItemChanged(3)
                }
                "IC_NET_SCREEN_SHOT" -> {
                    isNetScreenShotUrl = it.fileUrl //工商网截图
                    //修改界面
                    val mDatum = mMerchantPicAdapter.data
                    // The screenshot sits after the unit-proof slot only for government
                    // institutions. That gives slot 4 there and slot 3 for other natures, matching
                    // the titles built in initView.
                    val position = if(mkvObjectValue.individualType.lincese_step1.enterprise_nature =="GOVERNMENT_INSTITUTION"){
                        4
                    }else{
                        3
                    }
                    mDatum[position].compressPath = compressPath
                    mMerchantPicAdapter.setList(mDatum)
                    mMerchantPicAdapter.notifyItemChanged(position)
                }
            }
        })

        // Rebuilds multiOtherImgList after a multi-photo upload. It succeeds only when the server
        // returned exactly one URL per photo that needed uploading.
        mViewModel.uploadImageListResult.observe(this, Observer { it ->
            val keptUrl:MutableList<String> = java.util.ArrayList()
            // Entries with an http path and no local compressPath count as already uploaded and
            // keep their URL. Every other entry is expected among the upload results, which are
            // appended after them.
            for (i in obtainMultipleResult.indices) { //本地的不要
                // Photos refilled by fillInData have both path and compressPath set to their URL,
                // so they pass this test and are not uploaded again.
                if ((null == obtainMultipleResult[i].compressPath || obtainMultipleResult[i].compressPath.startsWith("http")) &&
                    obtainMultipleResult[i].path.startsWith("http")
                ) {
                    keptUrl.add(obtainMultipleResult[i].path)
                }
            }
            // Null entries in picList are skipped, so they reduce the count that is checked below.
            val tempUrl:MutableList<String> = java.util.ArrayList()
            val list = it.picList
            for(item in list) {
                item?.let { it1 -> tempUrl.add(it1.fileUrl) }
            }
            // Example: 5 photos selected, 2 of them already remote. This leaves 3 to upload, so
            // exactly 3 URLs must come back.
            val sublistSize = obtainMultipleResult.size - keptUrl.size

            // On a count mismatch the old URL list and adapter stay unchanged, so the user can
            // pick again.
            if(tempUrl.size!=sublistSize){
                App.instance.showToast("图片上传失败，请重试")
                return@Observer
            }
            // Replaces the whole list rather than appending, because obtainMultipleResult already
            // contains the full selection.
            multiOtherImgList.clear()
            multiOtherImgList.addAll(keptUrl)
            multiOtherImgList.addAll(tempUrl)

            // The adapter shows the selection exactly as picked, including both remote and newly
            // uploaded photos.
            mOtherPicAdapter.setList(obtainMultipleResult as ArrayList<LocalMedia>)
            mOtherPicAdapter.skipCache(false)
            mOtherPicAdapter.notifyDataSetChanged()
        })

        // Only a confirmed server save moves on through saveTempSuccess; a failure leaves the page
        // as it is with a toast.
        mViewModel.saveTempResult.observe(this, Observer { it ->
            if (it) {
                saveTempSuccess()
            } else {
                App.instance.showToast("上传失败请重试")
            }
        })
    }

    /**
     * 回显页面
     */
    @SuppressLint("SetTextI18n")
    private fun fillInData() {

        // Refills this type's step from the bean: category, texts, region, coordinates, fixed
        // image slots and other photos. The slot list must match the titles built in initView.
        if(merchantType=="小微"){
            val dataBean = mkvObjectValue.mb.merchantInfo_step2
            //商户类目
            val categoryStr = merchantCateGoryParse.getMerchantCategoryName(dataBean.categoryCode)
            // A null result from getMerchantCategoryName (code not found) leaves the text empty.
            // categoryNameA then stays "", and dealJudge asks the user to pick a category again.
            binding.merchantCategoryTv.text = categoryStr?.let { getString(R.string.static_text_slash, it[0], it[1], it[2]) }
            // The code is restored even when its name could not be resolved.
            categoryCodeA = dataBean.categoryCode
            if(categoryStr!=null){
                categoryNameA = categoryStr[0] + " " + categoryStr[1] + " " + categoryStr[2]
            }

            //小微商户经营类目
            smallBCategory = dataBean.categoryOfSmallBusiness
            // An unknown or empty code yields "", so the label shows nothing while smallBCategory
            // keeps the stored code.
            smallBCategoryName = getSmallCategoryNameZh(dataBean.categoryOfSmallBusiness)
            binding.smallCategoryNameTv.text = smallBCategoryName
            //商户经营类目，商户经营简称，客服电话，电子邮箱
            binding.licenseNameEt.setText(dataBean.storeName)
            binding.serviceHotlineEt.setText(dataBean.customerPhone)
            binding.emailEt.setText(dataBean.email)
            //省市区
            latitude = dataBean.latitude
            longitude = dataBean.longitude
            provinceID = dataBean.provinceId
            cityId = dataBean.cityId
            areaId = dataBean.areaId
            binding.merchantAddressTv.text = provinceParse.provinceCityAreaCodeToName(dataBean.provinceId, dataBean.cityId, dataBean.areaId)
            binding.merchantDetailsAddTv.setText(dataBean.detailsAddress)
            //门店LOGO、门头照、营业场所照片、租赁证明
            isStoreLogoUrl = dataBean.storeLogoUrl
            isMentouUrl = dataBean.mentouUrl
            isPlaceBusinessUrl = dataBean.placeBusinessUrl
            isRentCertificateUrl = dataBean.rent_img_url
            // The order must match slots 0–3 of the small layout: LOGO, door photo, business
            // place, rent proof.
            val baseImgList = listOf(dataBean.storeLogoUrl, dataBean.mentouUrl, dataBean.placeBusinessUrl, dataBean.rent_img_url)
            val scopeList = java.util.ArrayList<LocalMedia>()
            for (i in baseImgList.indices) {
                val localMedia = LocalMedia()
                localMedia.compressPath=baseImgList[i]
                scopeList.add(localMedia)
            }
            mMerchantPicAdapter.setList(scopeList)
            mMerchantPicAdapter.skipCache(false)
            mMerchantPicAdapter.notifyDataSetChanged()

            //其他照片
            multiOtherImgList = dataBean.otherImageUrl
            val merchantList = java.util.ArrayList<LocalMedia>()
            for (i in multiOtherImgList.indices) {
                val localMedia = LocalMedia()
                localMedia.path=multiOtherImgList[i]
                localMedia.compressPath=multiOtherImgList[i]
                localMedia.mimeType = PictureMimeType.ofJPEG()
                merchantList.add(localMedia)
            }
            mOtherPicAdapter.setList(merchantList)
            mOtherPicAdapter.skipCache(false)
            mOtherPicAdapter.notifyDataSetChanged()
        }else{
            // Non-small refill: the bean fields use snake_case names, but the form fields and URL
            // fields are the same as in the small branch.
            val dataBean = mkvObjectValue.individualType.merchant_step3
            //商户类目
            val categoryStr = merchantCateGoryParse.getMerchantCategoryName(dataBean.categoryCode)
            binding.merchantInfoCategoryNoSmallTv.text = categoryStr?.let { getString(R.string.static_text_slash, it[0], it[1], it[2]) }
            if(categoryStr!=null){
                categoryNameA = categoryStr[0] + " " + categoryStr[1] + " " + categoryStr[2]
            }

            categoryCodeA = dataBean.categoryCode
            //商户经营类目，商户经营简称，客服电话，电子邮箱
            binding.licenseNameEt.setText(dataBean.merchant_short_name)
            binding.serviceHotlineEt.setText(dataBean.service_tel)
            binding.emailEt.setText(dataBean.email)
            //省市区
            latitude = dataBean.latitude
            longitude = dataBean.longitude
            provinceID = dataBean.province_code
            cityId = dataBean.city_code
            areaId = dataBean.area_code
            binding.merchantAddressTv.text = provinceParse.provinceCityAreaCodeToName(dataBean.province_code, dataBean.city_code, dataBean.area_code)
            binding.merchantDetailsAddTv.setText(dataBean.address)
            //门店LOGO、门头照、营业场所照片
            isStoreLogoUrl = dataBean.store_logo
            isMentouUrl = dataBean.store_door_photo
            isPlaceBusinessUrl = dataBean.store_location_photo
            isUnitCertificateUrl = dataBean.company_prove_img_url
            isNetScreenShotUrl = dataBean.ic_net_screen_shot_url
            // Five candidates; the unit-proof entry at index 3 is removed below when the nature is
            // not GOVERNMENT_INSTITUTION. That leaves 4 entries, with the screenshot at slot 3.
            val baseImgList = listOf(dataBean.store_logo, dataBean.store_door_photo, dataBean.store_location_photo, dataBean.company_prove_img_url,dataBean.ic_net_screen_shot_url)
            val scopeList = java.util.ArrayList<LocalMedia>()
            for (i in baseImgList.indices) {
                val localMedia = LocalMedia()
                localMedia.compressPath=baseImgList[i]
                scopeList.add(localMedia)
            }
            if(mkvObjectValue.individualType.lincese_step1.enterprise_nature !="GOVERNMENT_INSTITUTION"){
                scopeList.removeAt(3)
            }
            mMerchantPicAdapter.setList(scopeList)
            mMerchantPicAdapter.skipCache(false)
            mMerchantPicAdapter.notifyDataSetChanged()

            //其他照片
            multiOtherImgList = dataBean.otherImageUrl
            val merchantList = java.util.ArrayList<LocalMedia>()
            for (i in multiOtherImgList.indices) {
                val localMedia = LocalMedia()
                localMedia.path=multiOtherImgList[i]
                localMedia.compressPath=multiOtherImgList[i]
                localMedia.mimeType = PictureMimeType.ofJPEG()
                merchantList.add(localMedia)
            }
            mOtherPicAdapter.setList(merchantList)
            mOtherPicAdapter.skipCache(false)
            mOtherPicAdapter.notifyDataSetChanged()
        }

    }

    /**
     * 小微商户经营类目编码转中文名称，找不到时返回空串
     */
    private fun getSmallCategoryNameZh(microBizType: String?): String {
        // Looks up the code's position in smallBCategoryList and returns the name at the same
        // position. For example, "MICRO_TYPE_ONLINE" is at index 2 and gives the third array
        // entry. Null, empty or unknown codes give "".
        if (microBizType.isNullOrEmpty()) {
            return ""
        }
        for (i in smallBCategoryList.indices) {
            if (smallBCategoryList[i] == microBizType) {
                return smallBCategoryNameList[i]
            }
        }
        return ""
    }

    /**
     * 显示选中的小微商户经营类目
     */
    internal fun setSmallBCategoryText(pos: Int) {
        // pos is checked only against the name list, and the code list is read at the same pos, so
        // both lists are expected to be the same length. Out-of-range positions change nothing.
        if (pos >= 0 && smallBCategoryNameList.size > pos) {
            binding.smallCategoryNameTv.text = smallBCategoryNameList[pos]
            smallBCategoryName = smallBCategoryNameList[pos]
            smallBCategory = smallBCategoryList[pos]
        }
    }

    /**
     * 保存商户信息，到缓存
     */
    private fun saveTemp() {
        // Reloading here picks up changes other pages made to the cached draft, so they are not
        // overwritten with the copy read in initData.
        mkvObjectValue = getMkvObjectValue("IMPORT_TEMP_CACHE", SaveTempBean::class.java)!!
        if(merchantType=="小微"){
            // A new step object is built from scratch, so every value comes from the current form
            // and the URL fields rather than from the old step.
            val  merchantInfoStep2 = MerchantInfo()
            merchantInfoStep2.run {
                pageSaved = "1"
                categoryName = categoryNameA
                categoryCode = categoryCodeA
                categoryOfSmallBusiness = smallBCategory
                categoryOfSmallBusinessName = smallBCategoryName
                storeName = binding.licenseNameEt.text.toString()
                customerPhone = binding.serviceHotlineEt.text.toString()
                email = binding.emailEt.text.toString()
                locationName = binding.merchantAddressTv.text.toString()
                provinceId = provinceID
                cityId = this@MerchantInfoActivity.cityId
                areaId = this@MerchantInfoActivity.areaId
                // The small branch stores the trimmed detailed address and also the displayed
                // region text as locationName; the non-small branch below stores the text
                // untrimmed.
                detailsAddress = binding.merchantDetailsAddTv.text.trim().toString()
                storeLogoUrl = isStoreLogoUrl
                mentouUrl = isMentouUrl
                placeBusinessUrl = isPlaceBusinessUrl
                this.rent_img_url = isRentCertificateUrl
                this.latitude = this@MerchantInfoActivity.latitude
                this.longitude = this@MerchantInfoActivity.longitude
                otherImageUrl = multiOtherImgList
            }

            val tempModel =  mkvObjectValue.mb
            // Drafts never move current_step. A real submit sets it to this page's marker only
            // when checkPageCompleted reports false.
            if(!saveToDraft){
                val isCompleted =     checkPageCompleted( MerchantInfoActivity::class.java, mkvObjectValue.mb.current_step)
                if(!isCompleted){
                    tempModel.current_step="2"
                }
            }
            tempModel.merchantInfo_step2 = merchantInfoStep2

            // Copying from an existing merchant on submit skips the server post, so the draft is
            // only cached locally before navigating.
            if(copyFromExist && !saveToDraft){
               saveTempSuccess()
            }else{
                // The whole draft is sent as JSON together with the agent, key and sales
                // identifiers from the cache. The reply arrives through saveTempResult.
                val params = ArrayMap<String, String>()
                params["agent_no"] = getMkvStrValue("AGENT_NO")
                params["json"] = JSON.toJSONString(mkvObjectValue)
                params["json_key"] = getMkvStrValue("JSON_KEY")
                params["sales_no"] = getMkvStrValue("SALS_NO")
                mViewModel.postSaveTemp(params)
            }
        }else{
            val  merchantInfoStep = HSJJMerchant_step3()
            merchantInfoStep.run {
                pageSaved = "1"
                categoryName = categoryNameA
                categoryCode = categoryCodeA
                merchant_short_name = binding.licenseNameEt.text.toString()
                service_tel = binding.serviceHotlineEt.text.toString()
                email = binding.emailEt.text.toString()
                province_code = provinceID
                city_code = cityId
                area_code = areaId
                address = binding.merchantDetailsAddTv.text.toString()
                store_logo = isStoreLogoUrl
                store_door_photo = isMentouUrl
                store_location_photo = isPlaceBusinessUrl
                company_prove_img_url = isUnitCertificateUrl
                ic_net_screen_shot_url = isNetScreenShotUrl
                otherImageUrl = multiOtherImgList
                this.latitude = this@MerchantInfoActivity.latitude
                this.longitude = this@MerchantInfoActivity.longitude
            }
            val tempModel =  mkvObjectValue.individualType
            if(!saveToDraft) {
                // Same rule as the small branch, but the marker here is the step name
                // "merchant_step3" instead of "2".
                val isCompleted =  checkPageCompleted( MerchantInfoActivity::class.java,mkvObjectValue.individualType.current_step)
                if(!isCompleted){
                    tempModel.current_step="merchant_step3"
                }
            }
            tempModel.merchant_step3 = merchantInfoStep

            if(copyFromExist && !saveToDraft){
              saveTempSuccess()
           }else{
               val params = ArrayMap<String, String>()
               params["agent_no"] = getMkvStrValue("AGENT_NO")
               params["json"] = JSON.toJSONString(mkvObjectValue)
               params["json_key"] = getMkvStrValue("JSON_KEY")
               params["sales_no"] = getMkvStrValue("SALS_NO")
               mViewModel.postSaveTemp(params)
           }
        }
    }

    private fun saveTempSuccess(){
        // Runs only after a confirmed server save or after the copy-from-existing shortcut, so the
        // local cache and the posted draft hold the same bean.
        putMkvObjectValue("IMPORT_TEMP_CACHE", mkvObjectValue)
        // A draft save shows a dialog that neither back nor an outside touch can dismiss. The next
        // step is left to SaveTempSuccessCallBack.
        if(saveToDraft){
          val dialog =  BaseDialogFragment.newInstance(MessageDialog::class.java,Bundle().apply {
                putBoolean("dialog_back",false)
                putBoolean("dialog_cancelable_touch_out_side", false)
            }) as MessageDialog?
            dialog?.setText("已保存草稿", getString(R.string.temp_save_tip))
            dialog?.setOnCallBack(SaveTempSuccessCallBack())
            dialog?.show(supportFragmentManager, MerchantInfoActivity::class.simpleName)
        }else{
            // Small imports go to AccountInfoActivity in both branches. Non-small copies always go
            // to account-type selection.
            if(copyFromExist){
                if(merchantType=="小微"){
                    ActivityHelper.startActivity(AccountInfoActivity::class.java, mapOf("MERCHANT_IMPORT_TYPE" to merchantType))
                }else{
                    ActivityHelper.startActivity(SelectAccountTypeActivity::class.java, mapOf("MERCHANT_IMPORT_TYPE" to merchantType))
                }
            }else{
                if(merchantType=="小微"){
                    ActivityHelper.startActivity(AccountInfoActivity::class.java, mapOf("MERCHANT_IMPORT_TYPE" to merchantType))
                }else{
                    // The next page depends on which settlement step was already saved: public
                    // goes to BindCardCorporateActivity, either private variant goes to
                    // AccountInfoActivity with account_type, and with none saved the user picks an
                    // account type.
                    val settle= mkvObjectValue.individualType.settle_type_step4
                    if(settle.settle_public_step5.pageSaved=="1"){
                        ActivityHelper.startActivity(BindCardCorporateActivity::class.java, mapOf("MERCHANT_IMPORT_TYPE" to merchantType))
                    }else if(settle.settle_private_lp_bankinfo_step5.pageSaved=="1" || settle.settle_private_nolp_bankaccinfo_step5.pageSaved=="1"){
                        ActivityHelper.startActivity(AccountInfoActivity::class.java, mapOf("MERCHANT_IMPORT_TYPE" to merchantType,"account_type" to settle.account_Type))
                    }else{
                        ActivityHelper.startActivity(SelectAccountTypeActivity::class.java, mapOf("MERCHANT_IMPORT_TYPE" to merchantType))
                    }
                }

            }
        }
    }


    private fun openSelectPicture(requestCode: Int) {
        // requestCode is passed through to the picker, so onActivityResult can tell which slot the
        // pick was for.
        com.tbruyelle.rxpermissions3.RxPermissions(this).request("android.permission.WRITE_EXTERNAL_STORAGE").subscribe(object : Consumer<Boolean> {
            @Throws(Exception::class)
            override fun accept(aBoolean: Boolean) {
                // Without the storage permission no picker opens and only a toast is shown.
                if (aBoolean == true) { // 已获得权限，打开图片选择
                    PictureSelectUtil.pictureSelect(this@MerchantInfoActivity, requestCode)
                } else { //拒绝授权，做拒绝后的处理
                    showToast("拒绝权限不能使用相应功能")
                }
            }
        })
    }

    private fun complete() {
        // Records the submitted detailed address; the submit handler compares against it later to
        // decide whether to geocode again.
        address = binding.merchantDetailsAddTv.text.toString()
        // Reset here because the draft button may have set it to true earlier.
        saveToDraft = false
        //保存草稿，保存后会自动跳转
        hideSoftKeyboard() //收回键盘
        // saveTemp reads the form, so the keyboard is hidden first and the fields hold their final
        // text.
        saveTemp()
    }


    private fun setClick() {
        //营业地址
        binding.merchantInfoLocationRl.setOnSingleClickListener(LocationClickListener(this))

        // The small-category row opens its own picker, and that picker reports its choice through
        // setSmallBCategoryText.
        binding.smallCategoryRl.setOnSingleClickListener(SmallBCategoryClickListener(this@MerchantInfoActivity))//小微二维码数字商户经营类目
        //保存草稿
        binding.titleActivity.toolBarRightTv.setOnSingleClickListener {
            // Skips dealJudge, so an incomplete page can be saved as a draft.
            saveToDraft = true
            saveTemp()
        }
        //完成并提交
        binding.merchantInfoCompleteTv.setOnSingleClickListener {
            // dealJudge returns true on the first problem, after showing its toast.
            if (dealJudge()) {
                return@setOnSingleClickListener
            }
            // Geocoding is skipped only when coordinates exist and the detailed address is
            // unchanged since the last complete. address is "" until then, so refilled coordinates
            // are reused on the first submit. Example: after a failed save with "A路1号", editing it
            // to "A路2号" triggers a new geocode.
            if (latitude.isNotEmpty() && longitude.isNotEmpty() &&
                (address.isEmpty() || address == binding.merchantDetailsAddTv.text.toString())
            ) {
                complete()
            } else {
                getLatLonAsyn(binding.merchantDetailsAddTv.text.toString())
            }
        }

        //商户经营类目
        binding.businessCategoryRl.setOnSingleClickListener{
            // The picker is built once, on first use, and shown again on later taps. Its last
            // selection therefore persists while the page is open.
            if (pvMerchantCategoryOptions == null) {
                selectMerchantCategory()
            } else {
                pvMerchantCategoryOptions?.show(binding.rootMerchant)
            }
        }
        // Second entry point to the same category picker, with a plain click listener instead of
        // the single-click one.
        binding.merchantCategoryRl.setOnClickListener{
            if (pvMerchantCategoryOptions == null) {
                selectMerchantCategory()
            } else {
                pvMerchantCategoryOptions?.show(binding.rootMerchant)
            }
        }

        //详细地址
        binding.merchantAddressTv.setOnSingleClickListener {
            // On later taps the picker's wheels are moved back to the current codes before
            // showing. Without this they would show the last position picked, even after a geocode
            // or refill changed nothing.
            if (pvOptions == null) {
                selectProvince()
            } else {
                // Converts the stored codes back to three wheel positions, the inverse of the
                // selection listener in selectProvince.
                val positions = provinceParse.provinceCityAreaCodeToIndex(provinceID, cityId, areaId)
                pvOptions?.setSelectOptions(positions[0], positions[1], positions[2])
                pvOptions?.show(binding.rootMerchant)
            }
        }

    }

    //经营类别
    private fun selectMerchantCategory() {
        // Turns the three wheel positions into level names and a code, and stores the name as
        // three space-separated levels, the format categoryNameA is saved in.
        val listener = OnOptionsSelectListener { options1, options2, options3, v ->
            //返回的分别是三个级别的选中位置
            val tx: String = merchantCateGoryParse.getCategoryType(options1)
            val tx1 = merchantCateGoryParse.getSecondType(options1, options2)
            val tx2 = merchantCateGoryParse.getCategoryName(options1, options2, options3)
            // The code comes from the deepest level, so all three positions are needed.
            categoryCodeA = merchantCateGoryParse.getCategoryCode(options1, options2, options3)
            // A non-empty categoryNameA is what dealJudge checks to accept the category.
            categoryNameA = "$tx $tx1 $tx2"
            timber.log.Timber.tag(">").d("categoryName:$categoryNameA  categoryCode:$categoryCodeA")
            if(merchantType=="小微"){
                binding.merchantCategoryTv.text = getString(R.string.static_text_slash, tx, tx1, tx2)
            }else{
                binding.merchantInfoCategoryNoSmallTv.text = getString(R.string.static_text_slash, tx, tx1, tx2)
            }
        }
        // The layout, text and colour settings are shared with the province picker; outside
        // touches do not cancel it.
        pvMerchantCategoryOptions = OptionsPickerBuilder(this, listener)
            .setLayoutRes(R.layout.pickerview_custom_options, MerchantCategoryCustomLayout(this))
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2f)
            .isAlphaGradient(true)
            .setDividerColor(color(R.color.theme_01))
            .setTextColorCenter(color(R.color.black))
            .setContentTextSize(16)
            .setOutSideCancelable(false)
            .isCenterLabel(true)
            .build()

        // Three parallel item levels: the second and third depend on the choice above them.
        val items = merchantCateGoryParse.getThreeCategoryItems()
        pvMerchantCategoryOptions?.setPicker(items.first, items.second, items.third)
        pvMerchantCategoryOptions?.show(binding.rootMerchant)
    }

    //省市区
    private fun selectProvince() {
        // Starting positions come from the current codes, so a refilled region opens already
        // selected.
        val positions = provinceParse.provinceCityAreaCodeToIndex(provinceID, cityId, areaId)
        val listener = OnOptionsSelectListener { options1, options2, options3, v -> //返回的分别是三个级别的选中位置
            val tx: String = provinceParse.getProvinceName(options1)
            val tx1 = provinceParse.getCityName(options1, options2)
            val tx2 = provinceParse.getAreaName(options1, options2, options3)

            binding.merchantAddressTv.text = StringUtil.provinceCityAreaNameFormat(tx, tx1, tx2)
            // Compares the new city with the old one before cityId is overwritten below. A change
            // clears the coordinates, which forces a geocode on the next submit.
            if (provinceParse.getCityId(options1, options2) != cityId) {
                latitude = ""
                longitude = ""
            }
            // All three codes are replaced together, so provinceID, cityId and areaId always
            // describe one picker choice.
            provinceID = provinceParse.getProvinceId(options1) //省编码
            cityId = provinceParse.getCityId(options1, options2) //市ID
            areaId = provinceParse.getAreaId(options1, options2, options3) //areaId
            timber.log.Timber.d("省 $tx $provinceID   市 $tx1   $cityId   区 $tx2 $areaId ")
        }
        // Built lazily and kept in pvOptions; later taps reuse it through the click handler in
        // setClick.
        pvOptions = OptionsPickerBuilder(this, listener)
            .setLayoutRes(R.layout.pickerview_custom_options, ProvinceCustomLayout(this))
            .setSelectOptions(positions[0], positions[1], positions[2])
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2f)
            .isAlphaGradient(true)
            .setDividerColor(color(R.color.theme_01))
            .setTextColorCenter(color(R.color.black))
            .setContentTextSize(16)
            .setOutSideCancelable(false)
            .isCenterLabel(true)
            .build()
        // Same three-level item structure as the category picker.
        val items = provinceParse.threeOptionsItems
        pvOptions?.setPicker(items.first, items.second, items.third)
        pvOptions?.show(binding.rootMerchant)
    }

    /**
     * 通过地址获取经纬度
     */
    private fun getLatLonAsyn(location: String) {
        // Geocodes the detailed address with the AMap SDK. On success it fills latitude and
        // longitude and calls complete; otherwise it asks the user to fix the address and saves
        // nothing.
        val geocodeSearch = GeocodeSearch(this)
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, i: Int) {
            }

            override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {
                // Success needs the AMap success code and at least one address in the result;
                // anything else, including a null result, gives the toast.
                if (rCode == AMapException.CODE_AMAP_SUCCESS && geocodeResult?.geocodeAddressList != null && geocodeResult.geocodeAddressList.size > 0) {
                    // Only the first match is used when the SDK returns several.
                    val geocodeAddress = geocodeResult.geocodeAddressList[0]
                    latitude = geocodeAddress.latLonPoint.latitude.toString() //纬度
                    longitude = geocodeAddress.latLonPoint.longitude.toString() //经度
                    complete()
                } else {
                    showToast("请检查[详细地址]是否填写正确、完整")
                }
            }
        })
        // Trims characters up to and including a space at both ends. cityId is passed as the
        // query's city argument.
        val query = GeocodeQuery(location.trim { it <= ' ' }, cityId)
        // 发起异步地理编码请求
        geocodeSearch.getFromLocationNameAsyn(query)

    }


    /**
     * 补全经营信息
     *
     * @return true 补全经营信息失败        false 补全经营信息成功
     */
    private fun dealJudge(): Boolean {
        // Checks fields in a fixed order and stops at the first failure, so only one toast
        // appears. For example, a 21-character short name fails here before the phone is checked.
        if (binding.licenseNameEt.text.isEmpty()) {
            App.instance.showToast("请填写商户经营简称")
            return true
        } else if (binding.licenseNameEt.text.length > 20) {
            // The limit counts Kotlin characters, so 20 Chinese characters still pass.
            App.instance.showToast("商户经营简称最大20个字符")
            return true
        }
        // Format checks use RegexUtil and only run when the field is not empty.
        if (binding.serviceHotlineEt.text.isEmpty()) {
            App.instance.showToast("请填写商户客服电话")
            return true
        } else if (!RegexUtil.isTel(binding.serviceHotlineEt.text.toString())) {
            App.instance.showToast("客服电话格式不正确")
            return true
        }
        if (binding.emailEt.text.isEmpty()) {
            App.instance.showToast("请填写电子邮箱")
            return true
        } else if (!RegexUtil.isEmail(binding.emailEt.text.toString())) {
            App.instance.showToast("邮箱格式不正确")
            return true
        }
        //省市区
        if (provinceID.isEmpty()) {
            App.instance.showToast("请选择所在地")
            return true
        }
        //详细地址
        if (binding.merchantDetailsAddTv.text.isEmpty()) {
            App.instance.showToast("请填写详细地址")
            return true
        }

        // The 5–40 length rule applies only when the draft's leshua flag is set.
        if(mkvObjectValue.leshua){
            if(binding.merchantDetailsAddTv.text.length<5){
                App.instance.showToast("详细地址长度需在5~40之间")
                return true
            }

            if (binding.merchantDetailsAddTv.text.length > 40) {
                App.instance.showToast("详细地址长度需在5~40之间")
                return true
            }
        }

        // Checks the URL fields, not the grid, so a picture counts only after its upload
        // succeeded.
        if (isStoreLogoUrl.isEmpty()) {
            App.instance.showToast("请上传门店LOGO")
            return true
        } else if (isMentouUrl.isEmpty()) {
            App.instance.showToast("请上传门头照")
            return true
        } else if (isPlaceBusinessUrl.isEmpty()) {
            App.instance.showToast("请上传营业场所照片")
            return true
        }

        // categoryNameA, not categoryCodeA, is tested, so a restored code without a resolvable
        // name still fails.
        if(categoryNameA.isEmpty()){
            App.instance.showToast("请选择商户经营类目")
            return true
        }

        // Only small imports require the rent proof, and only government institutions require the
        // unit proof. The business-registry screenshot is never checked.
        if(merchantType=="小微"){
            if(isRentCertificateUrl.isEmpty()){
                App.instance.showToast("请上传租赁证明")
                return true
            }
        }else{
            val nature = mkvObjectValue.individualType.lincese_step1.enterprise_nature
            if(nature == "GOVERNMENT_INSTITUTION"){
                if(isUnitCertificateUrl.isEmpty()){
                    App.instance.showToast("请上传单位证明函")
                    return true
                }
            }
        }

        // false means all checks passed and the submit may continue.
        return false
    }

    /**
     * Routes picker results by request code: single slots upload one compressed file each, and 104
     * uploads the new photos of the multi selection.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks change no state.
        if (resultCode != RESULT_OK) {
            return
        }
        // The range 101–107 covers every request this page starts, including 104, so
        // obtainMultipleResult always holds the latest selection.
        if (101 <= requestCode && 107 >= requestCode) {
            obtainMultipleResult = PictureSelector.obtainMultipleResult(data)
            // Single picks take only the first item's compressed file; the multi pick reads each
            // item's own path below.
            if(requestCode != 104){
                compressPath = obtainMultipleResult[0].compressPath
            }
        }

        // picture_type sent with the file matches pictureType, which the upload observer uses to
        // place the returned URL.
        val params = ArrayMap<String, String>()
        // Request codes match the select callback in initView: 101 LOGO, 102 door photo, 103
        // business place, 105 unit proof, 106 rent proof, 107 screenshot.
        when (requestCode) {
            101 -> {
                pictureType = "STORE_LOGO"
                params["picture_type"] = "STORE_LOGO"
                mViewModel.uploadImageUrl(params, File(compressPath)) //图片
            }
            102 -> {
                pictureType = "STORE_DOOR_PHOTO"
                params["picture_type"] = "STORE_DOOR_PHOTO"
                mViewModel.uploadImageUrl(params, File(compressPath)) //图片
            }
            103 -> {
                pictureType = "STORE_LOCATION_PHOTO"
                params["picture_type"] = "STORE_LOCATION_PHOTO"
                mViewModel.uploadImageUrl(params, File(compressPath)) //图片
            }
            106 -> {
                pictureType = "RENT"
                params["picture_type"] = "RENT"
                mViewModel.uploadImageUrl(params, File(compressPath)) //图片
            }
            105 -> {
                pictureType = "COMPANY_PROVE_IMG"
                params["picture_type"] = "COMPANY_PROVE_IMG"
                mViewModel.uploadImageUrl(params, File(compressPath)) //图片
            }
            107 -> {
                pictureType = "IC_NET_SCREEN_SHOT"
                params["picture_type"] = "IC_NET_SCREEN_SHOT"
                mViewModel.uploadImageUrl(params, File(compressPath)) //图片
            }

            // Only photos with a local compressed file are uploaded. The observer later counts the
            // remaining remote ones as kept and expects one URL for each uploaded file.
            104 -> { //多图
                 val selectPaths: MutableList<File> = java.util.ArrayList()
                for (i in obtainMultipleResult.indices) {
                    // Inside run, the name compressPath means this item's own property, not the
                    // activity field. Items without a local compressed file, such as remote images,
                    // are left out of the upload.
                    obtainMultipleResult[i].run {
                        if (compressPath != null && !compressPath.startsWith("http")) {
                            selectPaths.add(File(compressPath))
                        }
                    }
                }
                // The list can be empty when every selected photo is remote; the observer then
                // expects zero results.
                mViewModel.uploadImageUrlList(selectPaths)
            }
        }
    }


}
