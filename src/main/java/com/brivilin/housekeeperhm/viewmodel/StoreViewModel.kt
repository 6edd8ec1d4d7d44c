/*
 * Exposes store requests to the UI as LiveData. Each public method runs a StoreRepository call
 * inside BaseViewModel's launch, sets submitting to true before the call and back to false in both
 * the success block and the error block, and publishes the result to its own LiveData. The query,
 * list and binding-list methods also publish the caught exception to a matching error LiveData.
 * Create, edit and upload failures only clear submitting. The image upload first wraps the File as
 * a multipart part.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.bean.RspStoreListData
import com.brivilin.housekeeperhm.model.bean.RspTqBindListBean
import com.brivilin.housekeeperhm.model.bean.StoreDetailBean
import com.brivilin.housekeeperhm.model.bean.UploadImageBean
import com.brivilin.housekeeperhm.model.repository.StoreRepository
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class StoreViewModel : BaseViewModel() {

    /**
     * Created on first use, so a ViewModel that never sends a request never builds the repository.
     */
    private val storeRepository by lazy { StoreRepository() }
    /**
     * One busy flag shared by all six request methods, not one per request, so whichever call
     * finishes first sets it to false.
     */
    val submitting = MutableLiveData<Boolean>()
    val queryInfoResult = MutableLiveData<StoreDetailBean>()
    val queryInfoError = MutableLiveData<Exception>()

    val uploadImageResult = MutableLiveData<UploadImageBean>()
    val storeEditResult = MutableLiveData<String>()
    val storeCreateResult = MutableLiveData<String>()
    val queryListResult = MutableLiveData<RspStoreListData>()
    val queryListError = MutableLiveData<Exception>()
    val tqBindListResult = MutableLiveData<RspTqBindListBean>()
    val tqBindListError = MutableLiveData<Exception>()

    /**
     * The map is passed to the repository unchanged as the request parameters.
     */
    fun postQueryStoreInfo(map: Map<String, Any>) {
        launch({
            submitting.value = true
            val result = storeRepository.postQueryStoreInfo(map)
            queryInfoResult.value = result
            submitting.value = false
        }, {
            submitting.value = false
            queryInfoError.value = it
        })
    }

    fun postQueryStoreList(map: Map<String, Any>) {
        launch({
            submitting.value = true
            val result = storeRepository.postQueryStoreList(map)
            queryListResult.value = result
            submitting.value = false
        }, {
            submitting.value = false
            queryListError.value = it
        })
    }

    /**
     * A failure here posts no error value: it only clears submitting, so storeCreateResult simply
     * stays unchanged.
     */
    fun postStoreCreate(map: Map<String, Any>) {
        launch({
            submitting.value = true
            val result = storeRepository.postStoreCreate(map)
            storeCreateResult.value = result
            submitting.value = false
        }, {
            submitting.value = false
        })
    }

    /**
     * Like create, a failed edit only resets submitting and leaves storeEditResult untouched.
     */
    fun postStoreEdit(map: Map<String, Any>) {
        launch({
            submitting.value = true
            val result = storeRepository.postStoreEdit(map)
            storeEditResult.value = result
            submitting.value = false
        }, {
            submitting.value = false
        })
    }

    fun postTqBindList(map: Map<String, Any>) {
        launch({
            submitting.value = true
            val result = storeRepository.postTqBindList(map)
            tqBindListResult.value = result
            submitting.value = false
        }, {
            submitting.value = false
            tqBindListError.value = it
        })
    }

    fun uploadImageUrl(map: Map<String, String>, file: File) {
        launch({
            submitting.value = true
            // Wrap the file as the multipart "file" form field
            val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            // The part's form field name is "file" and its filename is the local file's name.
            val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
            val result = storeRepository.postImageUrl(map, body)
            // Unlike the other methods, submitting is cleared before the result is published.
            submitting.value = false
            uploadImageResult.value = result
        }, {
            submitting.value = false
        })
    }

}
