/*
 * Sends merchant activity enrollment requests and image uploads through the repository, exposing
 * each outcome as LiveData for observers. Each request method sets the shared submitting flag,
 * calls the repository inside launch, and then publishes either the result or the exception to its
 * own LiveData pair. An upload packs all files into one multipart request and sends the returned
 * bean to one of six LiveData fields, chosen by a request code. Because all calls share the single
 * submitting flag, a call that finishes early can set it to false while another call is still
 * running.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.bean.MultiImageBean
import com.brivilin.housekeeperhm.model.bean.RspWxActivityInfoBean
import com.brivilin.housekeeperhm.model.repository.EnrollRepository
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class EnrollViewModel : BaseViewModel() {
    /**
     * Created on first access, so a view model that never makes a call never builds the
     * repository.
     */
    private val enrollRepository by lazy { EnrollRepository() }

    /**
     * Set to true before each repository call and back to false on both the success and the error
     * path of every method.
     */
    val submitting: MutableLiveData<Boolean> = MutableLiveData()//提交中

    //资质证明
    val qualificationProofUploadResult: MutableLiveData<MultiImageBean> = MutableLiveData()
    //门店租赁证明
    val storeTenancyProofUploadResult: MutableLiveData<MultiImageBean> = MutableLiveData()
    //门头照片
    val storeDoorPhotoUploadResult: MutableLiveData<MultiImageBean> = MutableLiveData()
    //学校资质类
    val schoolQualificationUploadResult: MutableLiveData<MultiImageBean> = MutableLiveData()
    //活动扣点承诺书
    val activityRateCommitmentUploadResult: MutableLiveData<MultiImageBean> = MutableLiveData()
    //补充材料
    val additionalInfoUploadResult: MutableLiveData<MultiImageBean> = MutableLiveData()

    // 保存添加商户信息
    val wxActivitySaveResult: MutableLiveData<String> = MutableLiveData()
    /**
     * Receives the exception that launch passes to the err lambda; wxActivitySaveResult keeps its
     * previous value when saving fails.
     */
    val wxActivitySaveError: MutableLiveData<Exception> = MutableLiveData()

    // 获取商户活动信息
    val wxActivityInfoResult: MutableLiveData<RspWxActivityInfoBean> = MutableLiveData()
    val wxActivityInfoError: MutableLiveData<Exception> = MutableLiveData()

    // 更新商户信息
    val wxActivityUpdateResult: MutableLiveData<String> = MutableLiveData()
    val wxActivityUpdateError: MutableLiveData<Exception> = MutableLiveData()

    /**
     * 获取商户活动信息
     */
    fun postWxActivityInfo(map: Map<String, Any>) {
        // The result is published before submitting turns false, so an observer that reacts to
        // loading ending can read wxActivityInfoResult already set.
        launch(
            block = {
                submitting.value = true
                val result = enrollRepository.postWxActivityInfo(map)
                wxActivityInfoResult.value = result
                submitting.value = false
            },
            err = {
                submitting.value = false
                wxActivityInfoError.value = it
            }
        )
    }

    /**
     * 保存添加商户信息
     */
    fun postWxActivitySave(map: Map<String, Any>) {
        // Follows the same set, call, publish and reset order as postWxActivityInfo, but uses the
        // save LiveData pair.
        launch(
            block = {
                submitting.value = true
                val result = enrollRepository.postWxActivitySave(map)
                wxActivitySaveResult.value = result
                submitting.value = false
            },
            err = {
                submitting.value = false
                wxActivitySaveError.value = it
            }
        )
    }

    /**
     * 更新商户信息
     */
    fun postWxActivityUpdate(map: Map<String, Any>) {
        // Follows the same order again, but uses the update LiveData pair.
        launch(
            block = {
                submitting.value = true
                val result = enrollRepository.postWxActivityUpdate(map)
                wxActivityUpdateResult.value = result
                submitting.value = false
            },
            err = {
                submitting.value = false
                wxActivityUpdateError.value = it
            }
        )
    }

    /**
     * uploadImageUrlList 上传图片返回图片地址
     */
    fun uploadImageUrlList(requestCode: Int, fileList: List<File>) {
        // On failure only submitting is reset and no error LiveData is set, so observers see
        // loading end with no new upload result.
        launch(
            block = {
                submitting.value = true
                val list = mutableListOf<MultipartBody.Part>()
                fileList.forEach {
                    // Every file gets the generic multipart/form-data media type, whatever its
                    // image format.
                    val requestBody = it.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                    // The part name uses the list size before the add, so three files become
                    // file0, file1 and file2 in input order; adding first would start the
                    // numbering at 1.
                    val filePart = MultipartBody.Part.createFormData(
                        "file" + list.size,
                        it.name,
                        requestBody
                    )
                    list.add(filePart)
                }
                val imageUrl = enrollRepository.postImageUrlList(list)
                when (requestCode) {
                    // Several codes share one target: 100, 113, 121, 130 and 140 all publish to
                    // qualificationProofUploadResult, and 124 is the only code that feeds
                    // activityRateCommitmentUploadResult. Any unlisted code discards the returned
                    // bean even though the upload succeeded.
                    100 -> qualificationProofUploadResult.value = imageUrl
                    101 -> storeTenancyProofUploadResult.value = imageUrl
                    102 -> storeDoorPhotoUploadResult.value = imageUrl
                    103 -> additionalInfoUploadResult.value = imageUrl
                    110 -> schoolQualificationUploadResult.value = imageUrl
                    111 -> storeDoorPhotoUploadResult.value = imageUrl
                    112 -> storeTenancyProofUploadResult.value = imageUrl
                    113 -> qualificationProofUploadResult.value = imageUrl
                    114 -> additionalInfoUploadResult.value = imageUrl
                    120 -> schoolQualificationUploadResult.value = imageUrl
                    121 -> qualificationProofUploadResult.value = imageUrl
                    122 -> storeTenancyProofUploadResult.value = imageUrl
                    123 -> storeDoorPhotoUploadResult.value = imageUrl
                    124 -> activityRateCommitmentUploadResult.value = imageUrl
                    125 -> additionalInfoUploadResult.value = imageUrl
                    130 -> qualificationProofUploadResult.value = imageUrl
                    131 -> storeTenancyProofUploadResult.value = imageUrl
                    132 -> additionalInfoUploadResult.value = imageUrl
                    140 -> qualificationProofUploadResult.value = imageUrl
                    141 -> storeDoorPhotoUploadResult.value = imageUrl
                    142 -> additionalInfoUploadResult.value = imageUrl
                }

                submitting.value = false
            },
            err = {
                submitting.value = false
            }
        )
    }
}
