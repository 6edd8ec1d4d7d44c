/*
 * Wraps two WeChat complaint requests, a detail and a list, for the view layer as LiveData. Each
 * call runs through launch, sets submitting while pending, then publishes the result or an
 * ApiException to that request's own LiveData. Both requests share submitting, so whichever
 * finishes first clears it.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.bean.RspWxComplaintListData
import com.brivilin.housekeeperhm.model.bean.WxComplaintInfoBean
import com.brivilin.housekeeperhm.model.repository.WxComplaintRepository

/**
 * 微信投诉中心的viewModel
 */
class WxComplaintViewModel : BaseViewModel() {


    //使用by lazy延迟加载，只有在第一次使用时才初始化,然后会复用
    private val wxComplaintRepository by lazy { WxComplaintRepository() }

    /**  loading，发送请求的过程中显示loading，数据获取和失败时不显示loading，只以数据变化方式呈现  */
    val submitting = MutableLiveData<Boolean>()

    /**  用LiveData 保存数据，由Observer观察，有变化的时候自动回调。view层只需要订阅这个数据流，即可。  */
    val wxComplaintListResult = MutableLiveData<RspWxComplaintListData>()

    /**
     * Receives only ApiException failures of the list request; any other exception just clears
     * submitting.
     */
    val wxComplaintListError = MutableLiveData<ApiException>()

    val wxComplaintInfoResult = MutableLiveData<WxComplaintInfoBean>()

    val wxComplaintInfoError = MutableLiveData<ApiException>()


    /** 微信投诉详情 */
    fun postWxComplaintInfo(map:Map<String,Any>) {
        // The first lambda performs the request, the second handles the thrown Exception; both
        // paths set submitting back to false.
        launch({
            //请求开始，显示loading
            submitting.setValue(true)
            //获取网络返回值
            val result = wxComplaintRepository.postWxComplaintInfo(map)
            // The result is published before submitting goes false, so an observer of both sees
            // the data first.
            wxComplaintInfoResult.setValue(result)
            submitting.setValue(false)
        }, { it: Exception ->
            submitting.setValue(false)
            //如果是获取数据的错误信息
            if (it is ApiException) {
                // Other exception types reach no LiveData here.
                wxComplaintInfoError.setValue(it)
            }

        })
    }

    /** 微信投诉列表 */
    fun postWxComplaintList(map:Map<String,Any>) {
        // Same flow as postWxComplaintInfo, using the list endpoint and the list LiveData.
        launch({
            //请求开始，显示loading
            submitting.setValue(true)
            //获取网络返回值
            val result = wxComplaintRepository.postWxComplaintList(map)
            wxComplaintListResult.setValue(result)
            submitting.setValue(false)
        }, { it: Exception ->
            submitting.setValue(false)
            //如果是获取数据的错误信息
            if (it is ApiException) {
                wxComplaintListError.setValue(it)
            }

        })
    }

}
