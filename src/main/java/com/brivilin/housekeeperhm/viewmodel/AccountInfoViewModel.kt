/*
 * Runs the account-info screen's network requests in coroutines started by BaseViewModel's launch,
 * which takes a work lambda and a second lambda that is handed an Exception. Each public method
 * calls AccountInfoRepository and posts the outcome to LiveData fields that the screen observes.
 * The shared submitting flag is set true when a request starts. The combined methods call the bank
 * check first and send the save or edit only when that check returns a non-empty string.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.bean.UploadImageBean
import com.brivilin.housekeeperhm.model.repository.AccountInfoRepository
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 账号信息中的ViewModel
 */
class AccountInfoViewModel : BaseViewModel() {
    /**
     * Built on first use, so no repository exists until a request is made.
     */
    private val accountInfoRepository: AccountInfoRepository by lazy { AccountInfoRepository() }

    val submitting: MutableLiveData<Boolean> = MutableLiveData()

    //upload file
    val uploadImageResult: MutableLiveData<UploadImageBean> = MutableLiveData()

    //verify bank account
    val bankVerificationThreeResult: MutableLiveData<String> = MutableLiveData()

    //save temp account
    val saveTempResult: MutableLiveData<Boolean> = MutableLiveData()

    //post account edit
    val bankAccountEditResult: MutableLiveData<String> = MutableLiveData()
    val bankAccountEditError: MutableLiveData<Exception> = MutableLiveData()


    /**
     * 上传图片
     */
    fun uploadImageUrl(map: Map<String, String>, file: File) {
        launch({
            submitting.value = true

            // The file is streamed as the body and sent under the form field "file" with its own
            // file name.
            val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val body = MultipartBody.Part
                .createFormData("file", file.name, requestFile)

            val uploadImageBean = accountInfoRepository.postImageUrl(map, body)

            // Copies picture_type from the request map onto the returned bean; if the map has no
            // such key, picture_type becomes null.
            uploadImageResult.value = uploadImageBean.apply { picture_type = map["picture_type"] }
        }, {
            submitting.value = false
        })
    }

    /**
     * 校验3
     */
    fun postBankVerificationThree(verifyMap: Map<String, Any>) {
        launch({
            submitting.value = true

            val bankVerificationThreeMap =
                accountInfoRepository.postBankVerificationThree(verifyMap)

            bankVerificationThreeResult.value = bankVerificationThreeMap

            submitting.value = false

        }, {
            submitting.value = false
        })
    }

    /**
     * 保存临时账号
     */
    fun postSaveTemp(map: Map<String, Any>) {
        launch({
            submitting.value = true

            accountInfoRepository.postSaveTemp(
                map
            )

            saveTempResult.value = true

            submitting.value = false

        }, {
            submitting.value = false
            // Posting false lets observers of saveTempResult see failure as well as success.
            saveTempResult.value = false
        })
    }

    /**
     * 校验之后保存临时账号
     */
    fun postVerifSaveTemp(verifyMap: Map<String, Any>, saveTempMap: Map<String, Any>) {
        // Declared outside launch so the second lambda can see whether verification had already
        // returned a non-empty value when the exception occurred.
        var bankVerificationThree = ""
        launch({
            submitting.value = true
            bankVerificationThree = accountInfoRepository.postBankVerificationThree(verifyMap)

            // An empty verification result skips the save, and saveTempResult is not posted at
            // all.
            if (bankVerificationThree.isNotEmpty()) {
                accountInfoRepository.postSaveTemp(
                    saveTempMap
                )
                saveTempResult.value = true

                submitting.value = false
            } else {
                submitting.value = false
            }

        }, {
            submitting.value = false
            // Non-empty here means the exception came from postSaveTemp, so only then is false
            // posted; a failed verification leaves saveTempResult unchanged.
            if (bankVerificationThree.isNotEmpty()) {
                saveTempResult.value = false
            }
        })
    }

    /**
     * 更新账号
     */
    fun postAccountEdit(accountEditMap: Map<String, Any>) {
        launch({
            submitting.value = true

            val bankAccountId = accountInfoRepository.postBankAccountEdit(accountEditMap)

            bankAccountEditResult.value = bankAccountId

            submitting.value = false

        }, {
            submitting.value = false
            bankAccountEditError.value = it
        })
    }

    /**
     * 校验之后更新账号
     */
    fun postVerifyAccountEdit(verifyMap: Map<String, Any>, accountEditMap: Map<String, Any>) {
        var verifyThree = ""
        launch({
            submitting.value = true

            verifyThree = accountInfoRepository.postBankVerificationThree(verifyMap)

            // An empty result skips the edit, so bankAccountEditResult is not updated.
            if (verifyThree.isNotEmpty()) {
                val bankAccountId = accountInfoRepository.postBankAccountEdit(accountEditMap)
                bankAccountEditResult.value = bankAccountId
            }

            submitting.value = false

        }, {
            submitting.value = false
            // Exceptions from either the verification or the edit arrive here, so this field alone
            // cannot tell them apart.
            bankAccountEditError.value = it
        })
    }
}
