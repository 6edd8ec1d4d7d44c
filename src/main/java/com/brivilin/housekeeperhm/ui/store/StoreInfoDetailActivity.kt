/*
 * Shows one store's details, loaded through StoreViewModel, and opens the edit screen or the
 * bound-plate list from it. initData reads storeNo and userNo from the intent and starts loading
 * province data in the background. onResume requests the store info each time the screen comes to
 * the foreground, and queryInfoResult fills the views. The area text waits for the province load
 * before its codes are turned into names. storeDetailBean and bindTqNum are set from each result
 * and read later by the click handlers, and a failed query closes the screen only before the first
 * result.
 */
package com.brivilin.housekeeperhm.ui.store

import android.util.ArrayMap
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityStoreInfoDetailBinding
import com.brivilin.housekeeperhm.model.bean.StoreDetailBean
import com.brivilin.housekeeperhm.ui.optionparse.ProvinceParse
import com.brivilin.housekeeperhm.util.GlideImageLoader
import com.brivilin.housekeeperhm.viewmodel.StoreViewModel
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import unnamed.ActivityHelper

class StoreInfoDetailActivity : BaseVmActivity<StoreViewModel, ActivityStoreInfoDetailBinding>() {

    private var storeNo = ""
    private var userNo = ""
    private var bindTqNum = 0
    private var isStoreLogoUrl = ""
    private var isDoorPhotoUrl = ""
    private var isStoreLocationUrl = ""
    /**
     * Assigned on each query result and sent as JSON to StoreEditActivity when edit is tapped.
     */
    private lateinit var storeDetailBean: StoreDetailBean
    /**
     * Stays true until the first successful result, so only a failed first load closes the page.
     */
    private var firstLoad = true

    lateinit var deferred: Deferred<Boolean>

    // 省市区代码解析对象
    lateinit var provinceParse: ProvinceParse


    override fun initData() {
        storeNo = intent.getStringExtra("storeNo") ?: ""
        userNo = intent.getStringExtra("userNo") ?: ""

        //初始化省市区Model
        provinceParse = ProvinceParse(this)
        // Parsing runs on Dispatchers.Default, off the main thread, and the Deferred lets
        // fillInData wait until it has finished.
        deferred = lifecycleScope.async(Dispatchers.Default) {
            provinceParse.initProvinceData()
            true
        }

    }

    override fun initView() {
        showTitle("门店信息详情", binding.titleActivity)
        setClick()
    }

    override fun viewModelClass(): Class<StoreViewModel> {
        return StoreViewModel::class.java
    }

    override fun observe() {
        super.observe()
        mViewModel.apply {
            submitting.observe(this@StoreInfoDetailActivity) {
                when (it) {
                    true -> showProgressDialog(R.string.submitting)
                    false -> dismissProgressDialog()
                }
            }
            queryInfoResult.observe(this@StoreInfoDetailActivity) {
                storeDetailBean = it
                // Once cleared, later failures, such as a refresh on resume, leave the already
                // filled page open.
                firstLoad = false
                //填充界面信息
                fillInData(storeDetailBean)
            }
            queryInfoError.observe(this@StoreInfoDetailActivity) {
                if (firstLoad) {
                    //首次加载失败时关闭当前页面
                    ActivityHelper.finish(StoreInfoDetailActivity::class.java)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        //查询门店信息
        queryStoreInfo()
    }

    /** 查询门店信息 **/
    private fun queryStoreInfo() {
        val arrayMap: ArrayMap<String, String> = ArrayMap()
        // The request uses snake_case keys, unlike the camelCase keys used for the intent extras.
        arrayMap.put("store_no", storeNo)
        arrayMap.put("user_no", userNo)
        mViewModel.postQueryStoreInfo(arrayMap)
    }

    /** 填充数据 **/
    private fun fillInData(info: StoreDetailBean) {
        binding.apply {
            //当前门店状态未生效，不显示编辑按钮
            if (info.status == "UNACTIVE") {
                // INVISIBLE hides the edit button but keeps its space in the toolbar layout.
                titleActivity.toolBarRightImg.visibility = View.INVISIBLE
            } else {
                titleActivity.toolBarRightImg.visibility = View.VISIBLE
                titleActivity.toolBarRightImg.setImageResource(R.mipmap.tool_bar_edit_ic)
            }
            //门店编号
            storeIdTv.text = info.storeNo
            //门店名称
            storeNameTv.text = info.storeName
            //联系人手机号
            storePhoneTv.text = info.storePhone
            //联系人座机号
            storeTelTv.text = info.storeTel
            //所在地区，等待省市区数据加载完成后再解析
            lifecycleScope.launch {
                // This suspends only the launched coroutine and not the main thread. Each result
                // starts its own coroutine, so every refill updates the area once the data is
                // ready.
                deferred.await()
                storeAreaTv.text = provinceParse.provinceCityAreaCodeToName(info.province, info.city, info.area)
            }

            //门店地址
            storeAddressTv.text = info.storeAddress
            //绑定号牌数量
            bindTqNum = info.tqNum
            // For example, a tqNum of 3 shows as "3个".
            bindNumTv.text = info.tqNum.toString() + "个"
            //门店Logo
            info.storeLogo?.let {
                isStoreLogoUrl = it
                GlideImageLoader.displayRoundedImage(this@StoreInfoDetailActivity, it, storeLogoShowImg, true)

            }
            //门口照
            info.storeDoorPhoto?.let {
                isDoorPhotoUrl = it
                GlideImageLoader.displayRoundedImage(this@StoreInfoDetailActivity, it, doorPhotoShowImg, true)
            }
            //门店定位照
            info.locationPhoto?.let {
                isStoreLocationUrl = it
                GlideImageLoader.displayRoundedImage(this@StoreInfoDetailActivity, it, storeLocationShowImg, true)
            }
        }
    }

    /** 设置点击事件 **/
    private fun setClick() {
        //编辑按钮
        binding.titleActivity.toolBarRightImg.setOnClickListener {
            ActivityHelper.startActivity(
                StoreEditActivity::class.java, mapOf(
                    "storeNo" to storeNo,
                    "userNo" to userNo,
                    "storeDetailBean" to JSON.toJSONString(storeDetailBean)
                )
            )
        }
        //已绑定号牌
        binding.bindNumRl.setOnClickListener {
            // With zero bound plates, tapping the row does nothing.
            if (bindTqNum > 0) {
                val arrayMap: ArrayMap<String, String> = ArrayMap()
                // The list screen receives userNo under the key merchantNo.
                arrayMap.put("merchantNo", userNo)
                arrayMap.put("storeNo", storeNo)
                ActivityHelper.startActivity(StoreTqListActivity::class.java, arrayMap)
            }
        }
    }
}
