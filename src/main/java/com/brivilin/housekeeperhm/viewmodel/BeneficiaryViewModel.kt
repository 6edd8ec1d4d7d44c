/*
 * Sends beneficiary requests through a lazily built BeneficiaryRepository and posts each reply to
 * its own MutableLiveData for observers. Every method hands launch two blocks. The first sets
 * submitting to true, awaits the repository call, stores the result and sets submitting to false.
 * The second sets submitting to false again. Only the list and submit calls also pass an
 * ApiException on to an error field; the other calls only clear the flag. Both ID card methods
 * wrap the image file the same way before sending it with the map.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.bean.BeneficiaryBean
import com.brivilin.housekeeperhm.model.bean.IdCardBackBean
import com.brivilin.housekeeperhm.model.bean.IdCardFaceBean
import com.brivilin.housekeeperhm.model.bean.UploadImageBean
import com.brivilin.housekeeperhm.model.repository.BeneficiaryRepository

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class BeneficiaryViewModel : BaseViewModel() {

    private val beneficiaryRepository by lazy { BeneficiaryRepository() }

    /**
     * One busy flag shared by all five methods, so it reflects whichever call last set it.
     */
    val submitting = MutableLiveData<Boolean>()

    val idCardFaceResult = MutableLiveData<IdCardFaceBean>()
    val idCardBackResult = MutableLiveData<IdCardBackBean>()

    val uploadImageResult = MutableLiveData<UploadImageBean>()

    // 受益人列表
    val beneficiaryListResult = MutableLiveData<List<BeneficiaryBean>>()
    val beneficiaryListError = MutableLiveData<ApiException>()

    // 受益人保存
    val beneficiarySaveResult = MutableLiveData<String>()

    // 受益人提交
    val beneficiarySubmitResult = MutableLiveData<String>()
    val beneficiarySubmitError = MutableLiveData<ApiException>()

    /**
     * Uploads the file as form part "photo" under its own file name, with a multipart/form-data
     * media type, together with the map entries.
     */
    fun ocrIdCard(map: Map<String, String>, file: File) {
        launch({
            submitting.value = true
            val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val part = MultipartBody.Part.createFormData("photo", file.name, requestBody)
            idCardFaceResult.value = beneficiaryRepository.postIdCardInfo(map, part)
            submitting.value = false
        }, {
            submitting.value = false
        })
    }

    /**
     * Same upload as ocrIdCard, but the reply goes to idCardBackResult.
     */
    fun ocrIdCardBack(map: Map<String, String>, file: File) {
        launch({
            submitting.value = true
            val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val part = MultipartBody.Part.createFormData("photo", file.name, requestBody)
            idCardBackResult.value = beneficiaryRepository.postIdCardBackInfo(map, part)
            submitting.value = false
        }, {
            submitting.value = false
        })
    }

    fun postBeneficiaryList(map: Map<String, Any>) {
        launch({
            submitting.value = true
            beneficiaryListResult.value = beneficiaryRepository.postBeneficiaryList(map)
            submitting.value = false
        }, {
            submitting.value = false
            // Values that are not an ApiException are dropped here after the flag is cleared.
            if (it is ApiException) {
                beneficiaryListError.value = it
            }
        })
    }

    fun postBeneficiarySave(map: Map<String, Any>) {
        launch({
            submitting.value = true
            beneficiarySaveResult.value = beneficiaryRepository.postBeneficiarySave(map)
            submitting.value = false
        }, {
            submitting.value = false
        })
    }

    /**
     * Unlike save, a failing submit reports an ApiException through beneficiarySubmitError.
     */
    fun postBeneficiarySubmit(map: Map<String, Any>) {
        launch({
            submitting.value = true
            beneficiarySubmitResult.value = beneficiaryRepository.postBeneficiarySubmit(map)
            submitting.value = false
        }, {
            submitting.value = false
            if (it is ApiException) {
                beneficiarySubmitError.value = it
            }
        })
    }

}
