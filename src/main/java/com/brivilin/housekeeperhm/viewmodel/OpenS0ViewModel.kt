/*
 * Runs the S0 rate and image-upload requests through the repository and publishes each outcome on
 * LiveData for observers. Each request goes through the base class's launch with a success block
 * and an error block; results and exceptions land in separate LiveData pairs. The submitting flag
 * is shared by all four requests.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.bean.DefaultRateBean
import com.brivilin.housekeeperhm.model.bean.MultiImageBean
import com.brivilin.housekeeperhm.model.bean.RateInfo
import com.brivilin.housekeeperhm.model.repository.OpenS0Repository
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 提交开通S0流程
 */
class OpenS0ViewModel : BaseViewModel() {

    /**
     * Created on first use, then reused by every request.
     */
    private val openS0Repository: OpenS0Repository  by lazy {
        OpenS0Repository()
    }
    /**
     * Because every request shares this flag, whichever finishes first sets it false, even if
     * another is still running.
     */
    val submitting = MutableLiveData<Boolean>()

    val queryRateResult = MutableLiveData<List<RateInfo>>()
    val queryRateError = MutableLiveData<Exception>()

    val defalutRateResult = MutableLiveData<List<DefaultRateBean>>()
    val defalutRateError = MutableLiveData<Exception>()

    val setS0RateResult = MutableLiveData<String>()
    val setS0RateError = MutableLiveData<Exception>()

    val uploadImageListResult = MutableLiveData<MultiImageBean>()


    //获取默认费率
    fun postGetDefaultRate(map: Map<String, Any>) {
        launch({
            // Set before the repository call so observers can show progress while it runs.
            submitting.value = true
            val bean = openS0Repository.postGetDefaultRate(map)
            submitting.value = false;
            defalutRateResult.value = bean

        }, {
            // On failure the flag is cleared and the exception goes to the matching error
            // LiveData, not the result.
            submitting.value = false
            defalutRateError.value = it
        })

    }

    //查询费率详情
    fun postQueryRate(map: Map<String, String>) {
        launch({
            submitting.value = true
            val bean = openS0Repository.postQueryRate(map)
            submitting.value = false;
            queryRateResult.value = bean
        }, {
            submitting.value = false
            queryRateError.value = it
        })
    }

    //设置费率
    fun postSetS0Rate(map: Map<String, Any>) {
        launch({
            submitting.value = true
            val bean = openS0Repository.postSetS0Rate(map)
            // The result is posted before the flag clears, so observers see it while submitting is
            // still true.
            setS0RateResult.value = bean
            submitting.value = false;
        }, {
            submitting.value = false
            setS0RateError.value = it
        })
    }


    //----------------------------------------------S0上传图片 获取上传后的imageId集合-----------------------------------

    fun uploadImageUrlList(fileList: List<File>) {
        launch({
            submitting.value = true
            val multipartPartList= mutableListOf<MultipartBody.Part>()
            fileList.forEach {
                // Every file gets the same multipart/form-data media type, whatever its extension.
                val requestBody = it.asRequestBody(
                        "multipart/form-data".toMediaTypeOrNull()
                )
                // Parts are named file0, file1 and so on by list position.
                multipartPartList.add(
                        MultipartBody.Part.createFormData("file" + multipartPartList.size, it.name, requestBody)
                )

            }
            val bean = openS0Repository.postImageUrlList(multipartPartList)
            uploadImageListResult.value = bean
            submitting.value = false

        }, {
            // Upload failures only clear the flag, since no error LiveData exists for uploads.
            submitting.value = false
        })

    }
}
