/*
 * Offers identity-card OCR, saving a temporary form and uploading an image to the UI through
 * LiveData. Each network call goes through the base class's launch, sets submitting to true first,
 * and reports its outcome through the matching LiveData field.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.model.IDCardParams
import com.baidu.ocr.sdk.model.IDCardResult
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.bean.UploadImageBean
import com.brivilin.housekeeperhm.model.repository.IdentityInfoRepository
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class IdentityInfoViewModel  :BaseViewModel(){
    private val repo by lazy { IdentityInfoRepository() }

    val submitting=MutableLiveData<Boolean>()

    val uploadImageResult=MutableLiveData<UploadImageBean>()

    val saveTempResult=MutableLiveData<Boolean>()

    val editMerchantResult=MutableLiveData<String>()

    /**
     * Hands the call straight to the OCR singleton, built with the App instance; the result comes
     * back on the given listener, not through LiveData.
     */
    fun recognizeIDCard(params: IDCardParams, listener: OnResultListener<IDCardResult>) =
        OCR.getInstance(App.instance).recognizeIDCard(params, listener)


    fun postSaveTemp(map:Map<String,Any>){
        launch({
            submitting.value=true
            val msg=repo.postSaveTemp(map)
            // saveTempResult is set to true once the repository call returns, and the second block
            // sets it to false.
            saveTempResult.value=true
            submitting.value=false
        },{
            submitting.value=false
            saveTempResult.value=false
        })
    }

    fun uploadImageUrl(map:Map<String,String>,file: File){

        launch({
            submitting.value=true
            // The file goes up as a multipart part named "file" with its own name, beside the
            // string fields in map.
            val imgRequest = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val part = MultipartBody.Part.createFormData("file", file.name, imgRequest)
            val bean=repo.postImageUrl(map,part)
            uploadImageResult.value=bean
        },{
            submitting.value=false
        })

    }
}
