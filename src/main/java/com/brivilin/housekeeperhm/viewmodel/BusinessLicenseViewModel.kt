/*
 * Runs the business-licence step's requests, a temporary save and a photo upload, each inside
 * launch. Each one sets submitting to true, calls the lazily created repository and publishes the
 * outcome to a LiveData. The upload builds its multipart part the same way as the bank-card view
 * model.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.bean.UploadImageBean
import com.brivilin.housekeeperhm.model.repository.BusinessLicenseRepository
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 营业执照 editMerchant
 */
class BusinessLicenseViewModel : BaseViewModel() {
    private val businessLicenseRepository by lazy {
        BusinessLicenseRepository()
    }
    val submitting: MutableLiveData<Boolean> = MutableLiveData()
    val uploadImageResult: MutableLiveData<UploadImageBean> = MutableLiveData()
    val saveTempResult: MutableLiveData<Boolean> = MutableLiveData()
    val editMerchantResult: MutableLiveData<String> = MutableLiveData()

    //暂存
    fun postSaveTemp(map: Map<String, Any>) {
        launch({
            submitting.value = true
            val tempResult = businessLicenseRepository.postSaveTemp(map)
            // True is posted whatever the repository returns; only the second block passed to
            // launch posts false.
            saveTempResult.value = true
            submitting.value = false
        }, {
            submitting.value = false
            saveTempResult.value=false
        })
    }


    //上传照片
    fun uploadImageUrl(map: Map<String, String>, file: File) {
        launch({
            submitting.value = true
            // The file is streamed as the body with type multipart/form-data, then wrapped as the
            // part named "file" carrying file.name.
            val requestFile: RequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            //根据业务配置这里的file改成自己的key
            val multipartBody: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, requestFile)
            val imageTypeUrl = businessLicenseRepository.postImageUrl(map, multipartBody)
            uploadImageResult.value = imageTypeUrl
        }, {
            // The second block resets only the progress flag and posts nothing to
            // uploadImageResult, so observers keep whatever value it held before.
            submitting.value = false
        })
    }
}
