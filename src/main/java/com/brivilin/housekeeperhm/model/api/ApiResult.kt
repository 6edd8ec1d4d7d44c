/*
 * Holds a server reply whose payload arrives as a JSON string in data, and turns it into typed
 * values with fastjson or into an ApiException carrying code and msg. Each accessor checks code
 * first: apiData, apiListData and apiStringData accept only 10000, apiOcrData also accepts 40004,
 * and any other code throws. apiData and apiOcrData are inline reified so the anonymous
 * TypeReference keeps the full generic type, while apiListData needs that Type from the caller.
 */
package com.brivilin.housekeeperhm.model.api

import androidx.annotation.Keep

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference

import timber.log.Timber

import java.lang.reflect.Type

@Keep
data class ApiResult(
    val code: Int,
    val msg: String,
    val key: String,
    val data: String?
) {

    /**
     * 类型待定 可以为response bString转json的任意类型
     * 限制:字符串类型直接使用apiData<String>会发生异常 改用apiStringData
     */
    inline fun <reified T> apiData(): T {
        when (code) {
            10000 -> {
                return if (data != null) {
                    Timber.d("data  $data")
                    JSON.parseObject(data, object : TypeReference<T>() {})
                } else {
                    " " as T
                }
            }
            else -> {
                throw ApiException(code, msg)
            }
        }
    }

    /**
     * 泛型类型的集合数据获取
     */
    fun <T> apiListData(callback: TypeCallBack): List<T> {
        when (code) {
            10000 -> {
                if (data != null) {
                    return JSON.parseObject<List<T>>(data, callback.getType())
                } else {
                    throw ApiException(code, msg)
                }
            }
            else -> {
                throw ApiException(code, msg)
            }
        }
    }

    /**
     * apiListData is not reified and cannot see T at runtime, so the caller supplies the full list
     * Type through this callback.
     */
    fun interface TypeCallBack {
        fun getType(): Type
    }

    inline fun <reified T> apiOcrData(): T {
        when (code) {
            10000,40004 -> {
                if (data != null) {
                    Timber.d("data  $data")
                    return JSON.parseObject(data, object : TypeReference<T>() {})
                } else {
                    throw ApiException(code, msg)
                }
            }
            else -> {
                throw ApiException(code, msg)
            }
        }
    }

    /**
     * 字符串数据获取
     */
    fun apiStringData(): String {
        when (code) {
            10000 -> {
                return data ?: ""
            }
            else -> {
                throw ApiException(code, msg)
            }
        }
    }

}
