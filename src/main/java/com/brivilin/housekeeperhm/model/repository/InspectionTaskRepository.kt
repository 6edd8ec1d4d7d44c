/*
 * Fetches three inspection task lists from the shared API service. Each method converts its
 * parameter map to a request body, posts it, and checks the response code before parsing the data
 * text into its own bean type. A failing code and a null data field both reach the caller as an
 * ApiException with the server's code and msg.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.RspInspectionTaskListData
import com.brivilin.housekeeperhm.model.bean.RspMySubmitTaskListData
import com.brivilin.housekeeperhm.model.bean.RspOnSiteTaskListData
import timber.log.Timber

class InspectionTaskRepository : BaseRepository (){
    //巡检任务
    suspend fun postInspectionTaskList(map: Map<String, Any>): RspInspectionTaskListData? {
        val params = mapToRequestBody(map) // Map转换成RequestBody
        val result = RetrofitClient.apiService.postInspectionTaskList(params)
        if (result.code != 10000) { // code不为10000，表接口调用失败，异常交给调用处处理
            throw ApiException(result.code, result.msg)
        }
        // The data string is parsed twice: first into a generic JSON object only so it can be
        // logged, then into the typed bean that is returned.
        return result.data?.let {
            Timber.d("data  " + JSON.parseObject(it).toJSONString())
            JSON.parseObject(it, object : TypeReference<RspInspectionTaskListData>() {}) // 字符串转对象
        } ?: throw ApiException(result.code, result.msg) // data中实现有数据换句话说是个字符串，先转成对应的json对象，再转成想要的数据
    }

    //巡检我已提交
    suspend fun postMySubmitTaskList(map: Map<String, Any>): RspMySubmitTaskListData? {
        val params = mapToRequestBody(map) // Map转换成RequestBody
        val result = RetrofitClient.apiService.postMySubmitTaskList(params)
        if (result.code != 10000) { // code不为10000，表接口调用失败，异常交给调用处处理
            throw ApiException(result.code, result.msg)
        }
        // As in postInspectionTaskList, a null data field throws with code 10000, because the code
        // check has already passed.
        return result.data?.let {
            Timber.d("data  " + JSON.parseObject(it).toJSONString())
            JSON.parseObject(it, object : TypeReference<RspMySubmitTaskListData>() {}) // 字符串转对象
        } ?: throw ApiException(result.code, result.msg) // data中实现有数据换句话说是个字符串，先转成对应的json对象，再转成想要的数据
    }

    suspend fun postQueryTask(map: Map<String, Any>): RspOnSiteTaskListData? {
        val params = mapToRequestBody(map) // Map转换成RequestBody
        val result = RetrofitClient.apiService.postQueryTask(params)
        if (result.code != 10000) { // code不为10000，表接口调用失败，异常交给调用处处理
            throw ApiException(result.code, result.msg)
        }
        return result.data?.let {
            Timber.d("data  " + JSON.parseObject(it).toJSONString())
            // Fields in data that the target bean does not declare are dropped by this typed
            // parse, while the log line above still shows the full object.
            JSON.parseObject(it, object : TypeReference<RspOnSiteTaskListData>() {}) // 字符串转对象
        } ?: throw ApiException(result.code, result.msg) // data中实现有数据换句话说是个字符串，先转成对应的json对象，再转成想要的数据
    }


}
