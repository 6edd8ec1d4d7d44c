/*
 * Builds request payloads: a signed, encrypted string made from parameters, and OkHttp request
 * bodies made from JSON strings, maps, lists and files. encryptionRequest merges the caller's map
 * over two system keys in a TreeMap, joins the sorted pairs as key=value with & between them,
 * appends SIGN_KEY, MD5-hashes the result and RSA-encrypts the hash. The other helpers serialize
 * with a new Gson each time and mark the body as JSON, except the file helper, which builds a
 * multipart part.
 */
package com.brivilin.housekeeperhm.base

import android.util.ArrayMap
import com.google.gson.Gson
import com.brivilin.housekeeperhm.util.MD5Util
import com.brivilin.housekeeperhm.util.RSAUtil
import timber.log.Timber
import java.io.File
import java.util.TreeMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 *  request请求封装基类
 */

abstract class BaseRepository {

    fun encryptionRequest(map: Map<String, Any?>): String {
        //TreeMap
        val treeMaps = TreeMap<String,Any?>()
        // 添加系统参数
        treeMaps["accountId"] = ""
        // Caller entries with the same keys overwrite these two, because they are inserted
        // afterwards.
        treeMaps["accountKey"] = ""
        // 添加自定义参数
        for ((key, value) in map) {
            treeMaps[key] = value
        }
        //拼接参数
        val stringBuilder = java.lang.StringBuilder()
        // The TreeMap yields keys in natural String order, so {b=2, a=1} joins as
        // "a=1&accountId=…&accountKey=…&b=2". A null value is written as the text "null".
        treeMaps.entries.forEach {
            stringBuilder.append("${it.key}=")
              .append("${it.value}")
              .append("&")
        }
        // Drops the trailing &; the builder is never empty here because the two system keys are
        // always present.
        stringBuilder.replace(stringBuilder.length-1,stringBuilder.length,"")
        // The builder now ends with SIGN_KEY, and the signed text adds SIGN_KEY once more after
        // it.
        val encrypeText = stringBuilder.append(SIGN_KEY).toString() + SIGN_KEY //加密文本
        // md5
        val singPram = MD5Util.MD5Encode(encrypeText, "")
        //rsa加密
        val rsaText =  RSAUtil.rsa2EncryptDataByPublicKey(singPram)
        // removeSuffix strips the appended key, so the log shows only the joined parameters.
        Timber.d("拼接后的字符串  ${stringBuilder.removeSuffix(SIGN_KEY)}")
     return rsaText
    }

    fun jsonStringToRequestBody(json: String): RequestBody {
        return json.toRequestBody("application/json".toMediaTypeOrNull())
    }

    //Map转 RequestBody
    fun mapToRequestBody(map: Map<String, Any?>): RequestBody {
        // Casting to Any makes Gson serialize by the map's runtime type.
        val json = Gson().toJson(map as Any)
        return json.toRequestBody("application/json".toMediaTypeOrNull())
    }

    //File转  MultipartBody.Part
    fun fileToMultipartBody(file: File): MultipartBody.Part {
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The form field name is always "photo", and the file's own name is sent as the filename.
        return MultipartBody.Part.createFormData("photo", file.name, requestBody)
    }

    //List<ArrayMap<String, String>> 转 RequestBody
    fun arrayToRequestBody(array: ArrayList<ArrayMap<String, String>>): RequestBody {
        val json = Gson().toJson(array)
        return json.toRequestBody("application/json".toMediaTypeOrNull())
    }

    companion object {
        // 签名密钥
        private const val SIGN_KEY = "@YOUR_SIGN_KEY@"
    }
}
