/*
 * Runs merchant-info editing by wrapping repository calls in BaseViewModel's launch and publishing
 * the outcomes through LiveData. Each call sets submitting to true before its request and back to
 * false in both its success and error lambdas, so a screen can show one busy indicator. Each
 * operation posts its result to its own field. Only the edit call forwards its exception, and
 * saving a draft reports success or failure as a Boolean. Images are wrapped as multipart parts
 * before the repository receives them.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.bean.MerchantCategoryDataBean
import com.brivilin.housekeeperhm.model.bean.MultiImageBean
import com.brivilin.housekeeperhm.model.bean.UploadImageBean
import com.brivilin.housekeeperhm.model.repository.MerchantInfoRepository

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class MerchantInfoViewModel : BaseViewModel() {

    /**
     * Built on first use, so the repository is only created once a request is made.
     */
    private val merchantInfoRepository by lazy { MerchantInfoRepository() }
    val submitting = MutableLiveData<Boolean>()
    val uploadImageResult = MutableLiveData<UploadImageBean>()
    val uploadImageListResult = MutableLiveData<MultiImageBean>()
    val saveTempResult = MutableLiveData<Boolean>()
    val editMerchantResult = MutableLiveData<String>()
    /**
     * Set only by the error lambda of postEditMerchantInfo, after submitting has gone back to
     * false.
     */
    val editMerchantError = MutableLiveData<Exception>()
    val categoryMenuResult = MutableLiveData<MerchantCategoryDataBean>()


    fun postCategoryMenu() {
        launch({
            submitting.value = true
            val result = merchantInfoRepository.postCategoryMenu()
            categoryMenuResult.value = result
            submitting.value = false
        }, {
            submitting.value = false
        })
    }

    fun postEditMerchantInfo(json: String) {
        launch({
            submitting.value = true
            val result = merchantInfoRepository.postEditMerchantInfo(json)
            editMerchantResult.value = result
            submitting.value = false
        }, { e ->
            submitting.value = false
            editMerchantError.value = e
        })
    }


    fun postSaveTemp(map: Map<String, Any>) {
        launch({
            submitting.value = true
            val result = merchantInfoRepository.postSaveTemp(map)
            // True only once the repository call returns without error; the error lambda posts
            // false instead, so observers get an answer either way.
            saveTempResult.value = true
            submitting.value = false
        }, {
            submitting.value = false
            saveTempResult.value = false
        })
    }


    fun uploadImageUrl(map: Map<String, String>, file: File) {
        launch({
            submitting.value = true
            val request: RequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            // The part is sent under the form field "file", with the file's own name as its
            // filename.
            val part: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, request)
            val result = merchantInfoRepository.postImageUrl(map, part)
            // Here submitting is cleared before the result is posted, the reverse of the other
            // calls, so observers see the busy flag drop first.
            submitting.value = false
            uploadImageResult.value = result
        }, {
            submitting.value = false
        })
    }

    fun uploadImageUrlList(fileList: List<File>) {
        launch({
            submitting.value = true
            val list = mutableListOf<MultipartBody.Part>()
            // Each file goes under its own form field: file0, file1, ...
            fileList.forEach {
                val request: RequestBody = it.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                // Field names follow the position, so equal File entries get names of their own.
                list.add(MultipartBody.Part.createFormData("file${list.size}", it.name, request))
            }
            // For three files the repository gets parts named file0, file1 and file2, in list
            // order.
            val result = merchantInfoRepository.postImageUrlList(list)
            uploadImageListResult.value = result
            submitting.value = false
        }, {
            submitting.value = false
        })
    }
}
