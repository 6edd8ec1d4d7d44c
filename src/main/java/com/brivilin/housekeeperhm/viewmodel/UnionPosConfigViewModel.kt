/*
 * Drives a union POS configuration screen: each public method starts work through launch, sets
 * submitting to true, calls the lazily created repository and posts the response to a matching
 * LiveData. submitting is shared by all five calls and is set back to false in both the success
 * and the failure lambda, so a failed request never leaves it at true. Only the query and MCC
 * lookups publish the exception; save reports failure as false, and upload and modify failures
 * only clear submitting.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.bean.MultiImageBean
import com.brivilin.housekeeperhm.model.bean.RspMccListData
import com.brivilin.housekeeperhm.model.bean.RspUnionPosInfo
import com.brivilin.housekeeperhm.model.repository.UnionPosConfigRepository
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class UnionPosConfigViewModel : BaseViewModel() {
    private val unionPosConfigRepository by lazy { UnionPosConfigRepository() }

    /**
     * Busy flag for every request; it is written with setValue, which LiveData accepts only on the
     * main thread, so the lambdas given to launch must run there.
     */
    val submitting = MutableLiveData<Boolean>()

    val uploadImageListResult = MutableLiveData<MultiImageBean>()

    val saveTempResult = MutableLiveData<Boolean>()

    val queryUnionPosInfoResult = MutableLiveData<RspUnionPosInfo>()
    val queryUnionPosInfoError = MutableLiveData<Exception>()

    val modifyUnionPosInfoResult = MutableLiveData<String>()

    val findMccResult = MutableLiveData<List<RspMccListData>>()
    val findMccError = MutableLiveData<Exception>()

    fun uploadImageUrlList(fileList: List<File>) {
        launch({
            submitting.setValue(true)
            val parts = mutableListOf<MultipartBody.Part>()
            for (file in fileList) {
                val imgFile: RequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                val part =
                    MultipartBody.Part.createFormData("file" + parts.size, file.name, imgFile)
                parts.add(part)
            }

            val listImageBean = unionPosConfigRepository.postImageUrlList(parts)
            uploadImageListResult.setValue(listImageBean)

            submitting.setValue(false)
        }, {
            submitting.setValue(false)
        })
    }

    fun postSaveTemp(map: Map<String, Any?>) {
        launch({
            submitting.setValue(true)
            val saveSuccess = unionPosConfigRepository.postSaveTemp(map)
            // Becomes true once the repository call returns without throwing, while the error
            // lambda posts false instead.
            saveTempResult.setValue(true)

            submitting.setValue(false)
        }, {
            submitting.setValue(false)

            saveTempResult.setValue(false)
        })
    }

    fun postQueryUnionPosInfo(map: Map<String, Any?>) {
        launch({
            submitting.setValue(true)
            val queryUnionPosResult = unionPosConfigRepository.postQueryUnionPosInfo(map)
            queryUnionPosInfoResult.setValue(queryUnionPosResult)

            submitting.setValue(false)
        }, {
            submitting.setValue(false)

            queryUnionPosInfoError.setValue(it)
        })
    }

    fun postModifyUnionPosInfo(map: Map<String, Any?>) {
        launch({
            submitting.setValue(true)
            val modifyUnionPosInfoResultStr = unionPosConfigRepository.postModifyUnionPosInfo(map)
            modifyUnionPosInfoResult.setValue(modifyUnionPosInfoResultStr)

            submitting.setValue(false)
        }, {
            // This is the only step on failure, so observers of modifyUnionPosInfoResult get no
            // update when the call throws.
            submitting.setValue(false)
        })
    }

    fun postFindMcc() {
        launch({
            submitting.setValue(true)
            val findMccData = unionPosConfigRepository.postFindMcc()
            findMccResult.setValue(findMccData)

            submitting.setValue(false)
        }, {
            submitting.setValue(false)
            findMccError.setValue(it)
        })
    }
}
