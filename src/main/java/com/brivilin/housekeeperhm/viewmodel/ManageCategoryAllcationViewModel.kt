/*
 * Wraps the network calls for category allocation and merchant information editing in coroutine
 * blocks, and publishes their outcomes as LiveData for a screen to observe. Every public method
 * follows the same pattern: set submitting to true, await one repository call, write the result to
 * that method's own LiveData, then set submitting back to false. The second block passed to launch
 * takes an Exception, and in every method it also clears submitting. Only the MCC query and the
 * temporary save pass that second path on to observers, through findMccError and saveTempResult.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.bean.MultiImageBean
import com.brivilin.housekeeperhm.model.bean.OrganizationBean
import com.brivilin.housekeeperhm.model.bean.RspMccListData
import com.brivilin.housekeeperhm.model.repository.ManageCategoryAllcationRepository

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ManageCategoryAllcationViewModel : BaseViewModel() {
    /**
     * Created on first use, so one repository instance serves every call made on this view model.
     */
    private val manageCategoryAllcationRepository by lazy { ManageCategoryAllcationRepository() }
    /**
     * One flag shared by all requests: it reflects whichever call last changed it, not a count of
     * pending calls.
     */
    val submitting = MutableLiveData<Boolean>()
    val saveTempResult = MutableLiveData<Boolean>()
    val modifyResult = MutableLiveData<String>()
    val openS0Result = MutableLiveData<String>()
    val uploadImageListResult = MutableLiveData<MultiImageBean>()
    val findMccResult = MutableLiveData<List<RspMccListData>>()
    /**
     * Only postFindMcc writes this, so errors from the other requests reach no observer.
     */
    val findMccError = MutableLiveData<Exception>()
    val fundAuthFlgEditResult = MutableLiveData<String>()
    val organizationResult = MutableLiveData<OrganizationBean>()
    val organizationListResult = MutableLiveData<String>()

    /**
     * MCC 查询
     */
    fun postFindMcc() {
        launch({
            // Assigning value directly rather than through postValue requires this block to run on
            // the main thread.
            submitting.value = true
            val result = manageCategoryAllcationRepository.postFindMcc()
            findMccResult.value = result
            submitting.value = false
        }, {
            submitting.value = false
            // The Exception handed to this block is passed on unchanged, so an observer can show
            // its message or retry the query.
            findMccError.value = it
        })
    }


    /**
     * 修改资金授权标识
     */
    fun postFundAuthFlgEdit(map: Map<String, Any>) {
        launch({
            submitting.value = true
            val result = manageCategoryAllcationRepository.postFundAuthFlgEdit(map)
            // The repository's String reply is stored as is; callers parse or display it
            // themselves.
            fundAuthFlgEditResult.value = result
            submitting.value = false
        }, {
            submitting.value = false
        })
    }

    /**
     * 查询S0 费率开通结果接口
     */
    fun postIsOpenS0(map: Map<String, Any>) {
        launch({
            submitting.value = true
            val result = manageCategoryAllcationRepository.postIsOpenS0(map)
            openS0Result.value = result
            submitting.value = false
        }, {
            submitting.value = false
        })
    }

    /**
     * 信息修改
     */
    fun postModify(json: String) {
        launch({
            submitting.value = true
            val result = manageCategoryAllcationRepository.postModify(json)
            modifyResult.value = result
            submitting.value = false
        }, {
            submitting.value = false
        })
    }

    /**
     * 机构信息查询
     */
    fun postOrganization() {
        launch({
            submitting.value = true
            val result = manageCategoryAllcationRepository.postOrganization()
            organizationResult.value = result
            submitting.value = false
        }, {
            submitting.value = false
        })
    }

    /**
     * 机构列表查询
     */
    fun postOrganizationList() {
        launch({
            submitting.value = true
            val result = manageCategoryAllcationRepository.postOrganizationList()
            organizationListResult.value = result
            submitting.value = false
        }, {
            submitting.value = false
        })
    }

    /**
     * 暂存接口
     */
    fun postSaveTemp(map: Map<String, Any>) {
        launch({
            submitting.value = true
            val result = manageCategoryAllcationRepository.postSaveTemp(map)
            // Success is reported as a plain true, so observers learn only that the call
            // completed, not what the server returned.
            saveTempResult.value = true
            submitting.value = false
        }, {
            submitting.value = false
            // Writing false here lets an observer tell a failed save from a successful one, since
            // both paths write a Boolean to the same LiveData.
            saveTempResult.value = false
        })
    }

    /**
     * 多图片文件UploadImageUrlLIst
     */
    fun uploadImageUrlList(fileList: List<File>) {
        launch({
            submitting.value = true
            // 创建多个part，每个part包含一个文件
            val parts = mutableListOf<MultipartBody.Part>()
            // An empty list still makes the repository call, with no parts.
            fileList.forEach {
                // Each file is sent with the generic multipart media type rather than a type
                // matched to its image format.
                val requestFile = it.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                // Parts are named by position, e.g. [a, b, a] gives file0, file1, file2.
                val part = MultipartBody.Part.createFormData("file${parts.size}", it.name, requestFile)
                parts.add(part)
            }
            val result = manageCategoryAllcationRepository.postImageUrlList(parts)
            // The whole list goes up in one request, so this LiveData is written once per batch,
            // not once per file.
            uploadImageListResult.value = result
            submitting.value = false
        }, {
            submitting.value = false
        })
    }

}
