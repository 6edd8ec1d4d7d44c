/*
 * Sends a terminal image as a multipart upload with form fields, or posts a terminal field map,
 * through the repository inside BaseViewModel's launch, and publishes each result to LiveData.
 * Both calls set submitting true first, clear it after the repository returns, and clear it again
 * in the second block passed to launch.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.bean.UploadImageBean
import com.brivilin.housekeeperhm.model.repository.TerminalAddRepository
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class TerminalAddViewModel: BaseViewModel() {

    private val terminalAddRepository by lazy { TerminalAddRepository() }

    val uploadImageResult = MutableLiveData<UploadImageBean>()

    val terminalAddResult = MutableLiveData<String>()

    val submitting = MutableLiveData<Boolean>()

    /**
     * 上传终端图片
     */
    fun uploadImageUrl(paramsMap: Map<String, String>, file : File){
        launch({
            submitting.value = true
            val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            // The part is named "file" and carries the file's own name.
            val part: MultipartBody.Part = MultipartBody.Part.createFormData("file",file.name,requestBody)
            val result = terminalAddRepository.postImageUrl(paramsMap,  part)
            // Here submitting is cleared before the result is posted, while postTerminalAdd posts
            // the result first.
            submitting.value = false
            uploadImageResult.value = result
        },{
            submitting.value = false
        })
    }

    /**
     * 提交终端
     */
    fun postTerminalAdd(paramsMap: Map<String, Any>) {
        launch({
            submitting.value = true
            val result = terminalAddRepository.postTerminalAdd(paramsMap)
            terminalAddResult.value = result
            submitting.value = false
        },
            {
            // Keeps submitting from staying true when launch runs this second block instead of the
            // first.
            submitting.value = false
        })
    }
}
