/*
 * Drives the bank-card binding screen's requests. Each public method runs a repository call inside
 * launch, sets submitting to true, and publishes the outcome to its own LiveData for the view to
 * observe. The repository is created lazily on first use.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.bean.UploadImageBean
import com.brivilin.housekeeperhm.model.repository.BindCardRepository
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 绑定银行卡
 */
class BindCardViewModel:BaseViewModel() {
    /**
     * Built on the first call of any request method, so a view model that never submits creates no
     * repository.
     */
    private val bindCardRepository by lazy {
        BindCardRepository()
    }
    /**
     * Set true at the start of every method here and false again in both blocks handed to launch,
     * so observers can use it to show and hide progress.
     */
    val submitting: MutableLiveData<Boolean> = MutableLiveData()
    val uploadImageResult: MutableLiveData<UploadImageBean> = MutableLiveData()
    val saveTempResult: MutableLiveData<Boolean> = MutableLiveData()
    val bankAccountEditResult: MutableLiveData<String> = MutableLiveData()

    //编辑银行账户
    fun postBankAccountEdit(map: Map<String, Any>) {
        launch({
            // These blocks assign .value directly, which LiveData allows only on the main thread.
            submitting.value = true
            val bankAccountEdit = bindCardRepository.postBankAccountEdit(map)
            bankAccountEditResult.value = bankAccountEdit
            submitting.value = false
        }, {
            submitting.value = false
        })
    }

    //暂存
    fun postSaveTemp(map: Map<String, Any>) {
        launch({
            submitting.value = true
            val tempResult = bindCardRepository.postSaveTemp(map)
            // The repository's reply is not inspected: finishing this block posts true, and only
            // the second block posts false.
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
            val requestFile: RequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            //根据业务配置这里的file改成自己的key
            val multipartBody: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, requestFile)
            val imageTypeUrl = bindCardRepository.postImageUrl(map, multipartBody)
            // Progress is cleared before the result is posted, so an observer of uploadImageResult
            // already sees submitting as false.
            submitting.value = false
            uploadImageResult.value = imageTypeUrl
        }, {
            submitting.value = false
        })
    }
}
