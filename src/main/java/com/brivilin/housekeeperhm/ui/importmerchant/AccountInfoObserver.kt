/*
 * Handles each finished image upload on the account info screen, branching on the activity's
 * photoRequestCode. Every branch stores bean.fileUrl in that image's activity field and previews
 * the local activity.compressPath through setLayoutShow. Codes 101 and 103 then send the same
 * local file to OcrRecognizeService, whose callback closes the progress dialog and fills or clears
 * form fields. The other codes close the dialog at once.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import androidx.lifecycle.Observer
import com.baidu.ocr.sdk.model.BankCardResult
import com.baidu.ocr.sdk.model.IDCardResult
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.UploadImageBean
import com.brivilin.housekeeperhm.util.OcrRecognizeService

/**
 * 银行卡、身份证等图片上传结果
 */
internal class AccountInfoObserver(private val activity: AccountInfoActivity) : Observer<UploadImageBean> {
    /**
     * photoRequestCode is read when the result arrives, so it must still hold the code for this
     * upload. A code outside 101 to 106 changes nothing and leaves the progress dialog open.
     */
    override fun onChanged(bean: UploadImageBean) {
        when (activity.photoRequestCode) {
            // The progress dialog stays up until OCR reports back, so one wait covers both upload
            // and recognition.
            101 -> {
                // 选择银行卡正面照片
                activity.isBankCardFrontUrl = bean.fileUrl
                activity.binding.apply {
                    // Arguments run container, preview image, delete icon, local path. The remote
                    // fileUrl lives only in the field set above.
                    activity.setLayoutShow(
                        bankcardFrontLl,
                        bankcardZhengShowImg,
                        cardFrontDeleteImg,
                        activity.compressPath
                    )
                }
                // 识别银行卡正面照片
                OcrRecognizeService.recBankCardFront(
                    activity.applicationContext,
                    activity.compressPath,
                    object :
                        OcrRecognizeService.ServiceListener {
                        // On failure, the URL and preview set above are kept, and only
                        // recognizeBankCardFrontClear runs.
                        override fun onError() {
                            // 银行卡识别失败
                            activity.dismissProgressDialog()
                            App.instance.showToast("识别失败！")
                            activity.recognizeBankCardFrontClear()
                        }

                        // The cast below needs a BankCardResult; any other type throws
                        // ClassCastException inside this callback.
                        override fun onResult(result: Any) {
                            // 银行卡识别完成
                            activity.dismissProgressDialog()
                            activity.recognizeBankCardFrontFill(result as BankCardResult)
                        }
                    })
            }
            // No recognition runs for this side, so the dialog is closed before anything else.
            102 -> {
                // 选择银行卡反面照片
                activity.dismissProgressDialog()
                activity.isSelectBankCardBackUrl = bean.fileUrl
                activity.binding.apply {
                    activity.setLayoutShow(
                        bankcardBackLl,
                        bankcardFanShowImg,
                        cardBackDeleteImg,
                        activity.compressPath
                    )
                }
            }
            103 -> {
                // 选择身份证正面照片
                activity.isSelectIdCardFaceUrl = bean.fileUrl
                activity.binding.apply {
                    activity.setLayoutShow(
                        accountIdFrontLl,
                        idZhengShowImg,
                        idFrontDeleteImg,
                        activity.compressPath
                    )
                }
                // 识别身份证正面照片
                OcrRecognizeService.recIDCardFace(
                    activity.applicationContext,
                    activity.compressPath,
                    object :
                        OcrRecognizeService.ServiceListener {
                        // Failure is handled as in the bank card branch: the URL and preview stay,
                        // and recognizeIDCardFaceClear runs.
                        override fun onError() {
                            // 身份证识别失败
                            activity.dismissProgressDialog()
                            App.instance.showToast("识别失败！")
                            activity.recognizeIDCardFaceClear()
                        }

                        // The cast needs an IDCardResult from recIDCardFace.
                        override fun onResult(result: Any) {
                            // 身份证识别完成
                            activity.dismissProgressDialog()
                            activity.recognizeIDCardFaceFill(result as IDCardResult)
                        }
                    })
            }
            // Codes 104 to 106 follow the pattern of 102 and differ only in the URL field and the
            // three views passed. IdBackClearClickListener resets this one.
            104 -> {
                // 选择身份证反面照片
                activity.dismissProgressDialog()
                activity.isSelectIdCardBackUrl = bean.fileUrl
                activity.binding.apply {
                    activity.setLayoutShow(
                        accountIdBackLl,
                        idFanShowImg,
                        idBackDeleteImg,
                        activity.compressPath
                    )
                }
            }
            // AccountOpenClearClickListener resets the URL stored here.
            105 -> {
                // 开户图片
                activity.dismissProgressDialog()
                activity.isBaseOpenAccountUrl = bean.fileUrl
                activity.binding.apply {
                    activity.setLayoutShow(
                        accountOpenLl,
                        openAccountShowImg,
                        accountOpenDeleteImg,
                        activity.compressPath
                    )
                }
            }
            // AccountAuthClearClickListener resets the URL stored here.
            106 -> {
                // 授权书
                activity.dismissProgressDialog()
                activity.isAccountAuthUrl = bean.fileUrl
                activity.binding.apply {
                    activity.setLayoutShow(
                        accountShouquanLl,
                        shouquanShowImg,
                        accountShouquanDeleteImg,
                        activity.compressPath
                    )
                }
            }
        }
    }
}
