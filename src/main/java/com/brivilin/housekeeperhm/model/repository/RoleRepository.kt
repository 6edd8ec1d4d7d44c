/*
 * Calls the role endpoints to add a role, list roles and load permissions. Each method accepts
 * only code 10000 and throws ApiException with the server's code and message otherwise. The
 * methods differ in the type they parse into and in how they treat null data.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.ApiResult
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.RolePermissionBean
import com.brivilin.housekeeperhm.model.bean.RspRoleListData
import timber.log.Timber
import java.lang.reflect.Type

class RoleRepository : BaseRepository() {
    /**
     * Returns a String: the data parsed as a String, or a single space when the data is null, so
     * an empty success does not throw.
     */
    suspend fun postAddRole(map: Map<String, Any?>) = run {
        val result = RetrofitClient.apiService.postAddRole(mapToRequestBody(map))
        when (result.code) {
            10000 ->
                if (result.data != null) {
                    Timber.d("data  " + result.data)
                    JSON.parseObject(result.data, object : TypeReference<String>() {})
                }
                else " "
            else -> throw ApiException(result.code, result.msg)
        }
    }

    suspend fun postRoleList(map: Map<String, Any?>) = run {
        val result = RetrofitClient.apiService.postRoleList(mapToRequestBody(map))
        when (result.code) {
            10000 -> if (result.data != null) {
                Timber.d("data  " + JSON.parseObject(result.data).toJSONString())
                JSON.parseObject(result.data, object : TypeReference<RspRoleListData>() {})
            }
            else " " as? RspRoleListData ?: throw ApiException(
                result.code,
                result.msg
            )
            else -> throw ApiException(result.code, result.msg)
        }
    }

    suspend fun postRolePermissions() = run {
        val result = RetrofitClient.apiService.postRolePermissions()

        // The anonymous TypeReference subclass keeps List<RolePermissionBean> at runtime, so
        // fastjson can build the list elements as RolePermissionBean. TypeCallBack only passes
        // that Type on.
        val back = object : ApiResult.TypeCallBack {
            override fun getType(): Type {
                return object : TypeReference<List<RolePermissionBean>>() {

                }.type
            }

        }

        when (result.code) {
            // Here null data throws directly, with no cast involved.
            10000 -> if (result.data != null) JSON.parseObject<List<RolePermissionBean>>(
                result.data,
                back.getType()
            )
            else throw ApiException(result.code, result.msg)
            else -> throw ApiException(result.code, result.msg)
        }
    }
}
