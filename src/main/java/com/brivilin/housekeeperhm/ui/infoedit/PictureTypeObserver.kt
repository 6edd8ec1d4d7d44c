/*
 * Reacts to each upload result by branching on activity.pictureType, which must already name the
 * slot the image was picked for. Every branch saves result.fileUrl in the matching activity field
 * and hands the image at activity.compressPath to that slot's views. The four ID-card sides also
 * send that same image to OCR, and their callbacks dismiss the progress dialog and call the
 * matching recognize...Fill or ...Clear method; the hand-held card and WeChat letter branches have
 * no OCR and dismiss the dialog at once. A pictureType value matching no branch leaves everything
 * unchanged.
 */
package com.brivilin.housekeeperhm.ui.infoedit

import android.view.View
import androidx.lifecycle.Observer
import com.baidu.ocr.sdk.model.IDCardResult
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.UploadImageBean
import com.brivilin.housekeeperhm.util.GlideImageLoader
import com.brivilin.housekeeperhm.util.OcrRecognizeService

/**
 * 选取图片后的监听
 */
internal class PictureTypeObserver(private val activity: EditIdentityInfoActivity) : Observer<UploadImageBean> {

    override fun onChanged(result: UploadImageBean?) {
        // The string is read when the result arrives, so pictureType must not change between
        // picking the image and this callback.
        when (activity.pictureType) {
            "ID_CARD_FRONT_IMG" -> {  // 身份证正面
                // result must be non-null here and in every branch; `!!` throws a
                // NullPointerException otherwise.
                activity.isSelectIdCardFaceUrl = result!!.fileUrl
                activity.setLayoutShow(
                    activity.binding.idFaceLl, activity.binding.idFaceShowImg,
                    activity.binding.idFaceDeleteImg, activity.compressPath
                )

                // 身份证扫描
                OcrRecognizeService.recIDCardFace(activity.applicationContext, activity.compressPath, object :
                    OcrRecognizeService.ServiceListener {
                    override fun onError() {
                        activity.dismissProgressDialog()
                        App.instance.showToast("识别失败！")
                        // On failure a toast is shown and recognizeFrontClear runs; the stored
                        // fileUrl and the shown image stay in place.
                        activity.recognizeFrontClear()
                    }

                    // Inside these callbacks, result is the OCR output, shadowing the
                    // UploadImageBean parameter; the cast throws if the service returns anything
                    // other than IDCardResult.
                    override fun onResult(result: Any) {
                        activity.dismissProgressDialog()
                        activity.recognizeFrontFill(result as IDCardResult)
                    }
                })
            }
            "ID_CARD_BACK_IMG" -> { // 身份证反面
                activity.isSelectIdCardBackUrl = result!!.fileUrl
                activity.setLayoutShow(
                    activity.binding.idRearLl, activity.binding.idRearShowImg,
                    activity.binding.idRearDeleteImg, activity.compressPath
                )

                // 身份证扫描
                OcrRecognizeService.recIDCardBack(activity.applicationContext, activity.compressPath, object :
                    OcrRecognizeService.ServiceListener {
                    override fun onError() {
                        activity.dismissProgressDialog()
                        App.instance.showToast("识别失败！")
                        activity.recognizeBackClear()
                    }

                    override fun onResult(result: Any) {
                        activity.dismissProgressDialog()
                        activity.recognizeBackFill(result as IDCardResult)
                    }
                })
            }
            "HAND_ID_CARD_FRONT_IMG" -> { // 手持身份证
                // No OCR runs for the hand-held photo, so the progress dialog is dismissed here
                // rather than in a callback.
                activity.dismissProgressDialog()
                activity.isSelectHandIdCardUrl = result!!.fileUrl
                activity.setLayoutShow(
                    activity.binding.idHandLl, activity.binding.idHandShowImg,
                    activity.binding.idHandDeleteImg, activity.compressPath
                )
            }
            "WECHAT_AUTH_LETTER" -> { // 微信授权函
                activity.dismissProgressDialog()
                activity.isSelectWxAuthLetterImgUrl = result!!.fileUrl
                // This slot uses a rounded Glide display and a separate delete icon instead of
                // setLayoutShow.
                GlideImageLoader.displayRoundedImage(
                    activity, activity.compressPath, activity.binding.wxAuthLetterImg
                )
                activity.binding.wxAuthLetterDeleteImg.visibility = View.VISIBLE
            }

            "CONTACT_ID_NO_FRONT" -> {  // 联系人身份证正面
                activity.isSelectContactIdCardFaceUrl = result!!.fileUrl
                activity.setLayoutShow(
                    activity.binding.contactIdFaceLl, activity.binding.contactIdFaceShowImg,
                    activity.binding.contactIdFaceDeleteImg, activity.compressPath
                )

                // 身份证扫描
                OcrRecognizeService.recIDCardFace(activity.applicationContext, activity.compressPath, object :
                    OcrRecognizeService.ServiceListener {
                    override fun onError() {
                        activity.dismissProgressDialog()
                        App.instance.showToast("识别失败！")
                        activity.recognizeContactFrontClear()
                    }

                    override fun onResult(result: Any) {
                        activity.dismissProgressDialog()
                        activity.recognizeContactFrontFill(result as IDCardResult)
                    }
                })
            }
            "CONTACT_ID_NO_BACK" -> { // 联系人身份证反面
                activity.isSelectContactIdCardBackUrl = result!!.fileUrl
                activity.setLayoutShow(
                    activity.binding.contactIdRearLl, activity.binding.contactIdRearShowImg,
                    activity.binding.contactIdRearDeleteImg, activity.compressPath
                )

                // 身份证扫描
                OcrRecognizeService.recIDCardBack(activity.applicationContext, activity.compressPath, object :
                    OcrRecognizeService.ServiceListener {
                    override fun onError() {
                        activity.dismissProgressDialog()
                        App.instance.showToast("识别失败！")
                        activity.recognizeContactBackClear()
                    }

                    override fun onResult(result: Any) {
                        activity.dismissProgressDialog()
                        activity.recognizeContactBackFill(result as IDCardResult)
                    }
                })
            }
        }
    }

}
