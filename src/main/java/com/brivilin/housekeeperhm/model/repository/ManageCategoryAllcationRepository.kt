/*
 * Wraps a set of POST calls on RetrofitClient.apiService, each sending a map, a JSON string,
 * multipart parts or nothing, and turns the response into a typed result. Most methods compare the
 * result code with 10000, throw ApiException with the response code and message otherwise, and
 * parse the data string with fastjson through a TypeReference so that generic types survive
 * erasure. Three methods instead hand the result to apiStringData. The methods share no state, so
 * they can be called in any order.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.ApiResult
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.MultiImageBean
import com.brivilin.housekeeperhm.model.bean.OrganizationBean
import com.brivilin.housekeeperhm.model.bean.RspMccListData

import timber.log.Timber as DebugLogger

import java.lang.reflect.Type

import okhttp3.MultipartBody

class ManageCategoryAllcationRepository : BaseRepository() {
    /**
     * Checks the code and the data together, so a 10000 response with null data also throws
     * instead of returning an empty list.
     */
    suspend fun postFindMcc(): List<RspMccListData> {
        val result = RetrofitClient.apiService.postFindMcc()
        val callback = object : ApiResult.TypeCallBack {
            override fun getType(): Type {
                // The anonymous TypeReference subclass keeps the List<RspMccListData> element type
                // at runtime, which a plain class token would lose.
                return object : TypeReference<List<RspMccListData>>() {}.type
            }
        }
        val data = result.data
        if (result.code != 10000 || data == null) {
            throw ApiException(result.code, result.msg)
        }
        return JSON.parseObject(data, callback.getType())
    }

    /**
     * Sends the map through mapToRequestBody and leaves code checking and unwrapping to
     * apiStringData.
     */
    suspend fun postFundAuthFlgEdit(map: Map<String, Any>): String {
        val result = RetrofitClient.apiService.postFundAuthFlgEdit(mapToRequestBody(map))
        return result.apiStringData()
    }

    suspend fun postImageUrlList(body: List<MultipartBody.Part>): MultiImageBean {
        val result = RetrofitClient.apiService.postImageUrlList(body)
        if (result.code != 10000) {
            throw ApiException(result.code, result.msg)
        }
        val data = result.data
        if (data != null) {
            DebugLogger.d("data  " + JSON.parseObject(data).toJSONString())
            return JSON.parseObject(data, object : TypeReference<MultiImageBean>() {})
        }
        // Without data the blank fallback only fits String results
        val fallback: Any = " "
        // A String is never a MultiImageBean, so a 10000 response with null data always ends in
        // ApiException carrying that code and message.
        if (fallback !is MultiImageBean) {
            throw ApiException(result.code, result.msg)
        }
        return fallback
    }

    suspend fun postIsOpenS0(map: Map<String, Any>): String {
        val result = RetrofitClient.apiService.postIsOpenS0(mapToRequestBody(map))
        return result.apiStringData()
    }

    /**
     * Unlike postFindMcc, null data is not an error here: a 10000 response without data yields a
     * single space.
     */
    suspend fun postModify(json: String): String {
        val result = RetrofitClient.apiService.postModify(jsonStringToRequestBody(json))
        if (result.code != 10000) {
            throw ApiException(result.code, result.msg)
        }
        val data = result.data
        if (data != null) {
            DebugLogger.d("data  " + JSON.parseObject(data).toJSONString())
            return JSON.parseObject(data, object : TypeReference<String>() {})
        }
        return " "
    }

    suspend fun postOrganization(): OrganizationBean {
        val result = RetrofitClient.apiService.postOrganization()
        if (result.code != 10000) {
            throw ApiException(result.code, result.msg)
        }
        val data = result.data
        if (data != null) {
            DebugLogger.d("data  " + JSON.parseObject(data).toJSONString())
            return JSON.parseObject(data, object : TypeReference<OrganizationBean>() {})
        }
        // Without data the blank fallback only fits String results
        val fallback: Any = " "
        // As in postImageUrlList, this check always fails, so missing organisation data throws
        // ApiException.
        if (fallback !is OrganizationBean) {
            throw ApiException(result.code, result.msg)
        }
        return fallback
    }

    /**
     * Same delegation to apiStringData as postFundAuthFlgEdit, but the call sends no request body.
     */
    suspend fun postOrganizationList(): String {
        val result = RetrofitClient.apiService.postOrganizationList()
        return result.apiStringData()
    }

    /**
     * Mirrors postModify but builds the body from a map, so callers get a single space as the
     * no-data result.
     */
    suspend fun postSaveTemp(map: Map<String, Any>): String {
        val result = RetrofitClient.apiService.postSaveTemp(mapToRequestBody(map))
        if (result.code != 10000) {
            throw ApiException(result.code, result.msg)
        }
        val data = result.data
        if (data != null) {
            DebugLogger.d("data  " + JSON.parseObject(data).toJSONString())
            return JSON.parseObject(data, object : TypeReference<String>() {})
        }
        return " "
    }
}
