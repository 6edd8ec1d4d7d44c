/*
 * Sends payment info, save and image upload requests through the repository and publishes the
 * results to observers as LiveData. Each call wraps its work in launch with a success block and a
 * failure block. Every call sets submitting to true before the request and back to false on either
 * outcome. Only the info request publishes its failure, through onlinePaymentInfoError; the other
 * failure blocks just clear submitting.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.bean.MultiImageBean
import com.brivilin.housekeeperhm.model.bean.RspOnlinePaymentInfoBean
import com.brivilin.housekeeperhm.model.bean.UploadImageBean
import com.brivilin.housekeeperhm.model.repository.OnlinePaymentInfoRepository

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class OnlinePaymentInfoViewModel : BaseViewModel() {

    /**
     * Created on first use, then reused by every request of this view model.
     */
    private val onlinePaymentInfoRepository by lazy { OnlinePaymentInfoRepository() }

    //提交中
    val submitting = MutableLiveData<Boolean>()
    //图片上传结果
    val uploadImageResult = MutableLiveData<UploadImageBean>()
    //多图片上传
    val uploadImageListResult = MutableLiveData<MultiImageBean>()
    val onlinePaymentInfoResult = MutableLiveData<RspOnlinePaymentInfoBean>()
    /**
     * Written only by the failure block of postOnlinePaymentInfo.
     */
    val onlinePaymentInfoError = MutableLiveData<Exception>()
    val onlinePaymentSaveResult = MutableLiveData<String>()

    fun postOnlinePaymentInfo(map: Map<String, Any>) {
        launch({
            submitting.value = true
            val result = onlinePaymentInfoRepository.postOnlinePaymentInfo(map)
            onlinePaymentInfoResult.value = result
            // Reached only when the repository call returns without throwing; otherwise the
            // failure block clears the flag.
            submitting.value = false
        }, {
            submitting.value = false
            onlinePaymentInfoError.value = it
        })
    }

    fun postOnlinePaymentSave(map: Map<String, Any>) {
        launch({
            submitting.value = true
            val result = onlinePaymentInfoRepository.postOnlinePaymentSave(map)
            onlinePaymentSaveResult.value = result
            submitting.value = false
        }, { submitting.value = false })
    }



    fun uploadImageUrl(map: Map<String, String>, file: File) {
        launch({
            submitting.value = true
            val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            // Sent under the form field "file", with the file's own name as the file name.
            val part = MultipartBody.Part.createFormData("file", file.name, requestFile)

            val result = onlinePaymentInfoRepository.postImageUrl(map, part)
            // Here submitting is cleared before the result is posted, the reverse of the other
            // calls.
            submitting.value = false
            uploadImageResult.value = result
        }, { submitting.value = false })
    }


    fun uploadImageUrlList(fileList: List<File>) {
        launch({
            submitting.value = true
            // Its size before each add gives the next part's index, so an empty fileList sends an
            // empty list.
            val partList = arrayListOf<MultipartBody.Part>()
            fileList.forEach {
                val requestFile = it.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                // Parts are named file0, file1, and so on by position.
                partList.add(MultipartBody.Part.createFormData("file${partList.size}", it.name, requestFile))
            }
            val result = onlinePaymentInfoRepository.postImageUrlList(partList)
            uploadImageListResult.value = result
            submitting.value = false
        }, { submitting.value = false })
    }

}
