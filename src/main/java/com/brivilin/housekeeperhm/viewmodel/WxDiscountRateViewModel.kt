/*
 * Fetches the WeChat discount activity list through the repository and publishes it as LiveData.
 * postWxActivityList sets submitting while the request runs, then sets either the result or the
 * exception, and both paths clear submitting.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.bean.RspWxActivityListData
import com.brivilin.housekeeperhm.model.repository.WxDiscountRateRepository

/**
 * 微信优惠费率的viewModel
 */
class WxDiscountRateViewModel : BaseViewModel() {


    //使用by lazy延迟加载，只有在第一次使用时才初始化,然后会复用
    private val wxDiscountRateRepository by lazy { WxDiscountRateRepository() }

    /**  loading，发送请求的过程中显示loading，数据获取和失败时不显示loading，只以数据变化方式呈现  */
    val submitting = MutableLiveData<Boolean>()

    /**  用LiveData 保存数据，由Observer观察，有变化的时候自动回调。view层只需要订阅这个数据流，即可。  */
    val wxActivityListResult = MutableLiveData<RspWxActivityListData>()

    /**
     * Receives every Exception from postWxActivityList, not only ApiException.
     */
    val wxActivityListError = MutableLiveData<Exception>()

    /** 获取微信优惠活动列表 */
    fun postWxActivityList(map:Map<String,Any>) {
        launch({
            //请求开始，显示loading
            submitting.setValue(true)
            //获取网络返回值
            val result = wxDiscountRateRepository.postWxActivityList(map)
            // The result is set before submitting is cleared.
            wxActivityListResult.setValue(result)
            submitting.setValue(false)
        }, { it: Exception ->
            submitting.setValue(false)
            //所有错误信息都交给view层处理
            wxActivityListError.setValue(it)

        })
    }


}
