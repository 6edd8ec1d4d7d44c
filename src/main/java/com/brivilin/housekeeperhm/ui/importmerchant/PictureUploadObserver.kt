/*
 * Reacts to a finished image upload by switching on activity.pictureType, which decides which
 * activity field receives the uploaded file URL and which preview views show the image. Previews
 * and OCR both read activity.compressPath, the local compressed file, so pictureType and
 * compressPath must still describe the uploaded image when onChanged runs. The user's and the
 * contact's ID card fronts and backs are also sent to OcrRecognizeService, and for those the
 * progress dialog closes only in the OCR callbacks. The hand-held photo and the authorization
 * letter close it at once.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import android.view.View
import androidx.lifecycle.Observer
import com.baidu.ocr.sdk.model.IDCardResult
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.UploadImageBean
import com.brivilin.housekeeperhm.util.GlideImageLoader
import com.brivilin.housekeeperhm.util.OcrRecognizeService

/**
 * 图片上传监听观察者
 */
internal  class PictureUploadObserver(private val activity: IdentityInfoActivity) : Observer<UploadImageBean> {

    override fun onChanged(bean: UploadImageBean) {
        // A pictureType that matches no branch leaves every field unchanged and the progress
        // dialog open.
        when (activity.pictureType) {
            "ID_CARD_FRONT_IMG" -> {
                // 图片选择成功 返回图片本地地址,显示图片等操作
                activity.isSelectIdCardFaceUrl = bean.fileUrl
                activity.setLayoutShow(
                    activity.binding.idFaceLl,
                    activity.binding.idFaceShowImg,
                    activity.binding.idFaceDeleteImg,
                    activity.compressPath
                )
                // OCR reads the same local file, and the dialog stays open until onResult or
                // onError runs.
                OcrRecognizeService.recIDCardFace(
                    activity.applicationContext,
                    activity.compressPath,
                    object : OcrRecognizeService.ServiceListener {
                        override fun onResult(result: Any) {
                            activity.dismissProgressDialog()
                            // The cast assumes the face recognizer returns an IDCardResult, and
                            // any other type throws ClassCastException here.
                            activity.recognizeFrontFill(result as IDCardResult)
                        }

                        override fun onError() {
                            activity.dismissProgressDialog()
                            // The toast is posted through the front container view, so it runs
                            // from that view's UI thread queue.
                            activity.binding.idFaceLl.post {
                                App.instance.showToast("识别失败！")
                            }
                            // 识别失败，清空信息
                            activity.recognizeFrontClear()
                        }
                    })
            }
            "ID_CARD_BACK_IMG" -> {
                // 图片选择成功 返回图片本地地址,显示图片等操作
                activity.isSelectIdCardBackUrl = bean.fileUrl
                activity.setLayoutShow(
                    activity.binding.idRearLl, activity.binding.idRearShowImg, activity.binding.idRearDeleteImg,
                    activity.compressPath
                )
                // This uses recIDCardBack instead of recIDCardFace, and its result goes to
                // recognizeBackFill.
                OcrRecognizeService.recIDCardBack(
                    activity.applicationContext,
                    activity.compressPath,
                    object : OcrRecognizeService.ServiceListener {
                        override fun onResult(result: Any) {
                            activity.dismissProgressDialog()
                            activity.recognizeBackFill(result as IDCardResult)
                        }

                        override fun onError() {
                            activity.dismissProgressDialog()
                            activity.binding.idRearLl.post {
                                App.instance.showToast("识别失败！")
                            }
                            // 识别失败，清空信息
                            activity.recognizeBackClear()
                        }
                    })
            }
            "HAND_ID_CARD_FRONT_IMG" -> {
                // No OCR runs for the hand-held photo, so the dialog is closed before the preview
                // is set.
                activity.dismissProgressDialog()
                // 图片选择成功 返回图片本地地址,显示图片等操作
                activity.isSelectHandIdCardUrl = bean.fileUrl
                activity.setLayoutShow(
                    activity.binding.idHandLl,
                    activity.binding.idHandShowImg,
                    activity.binding.idHandDeleteImg,
                    activity.compressPath
                )
            }
            "CONTACT_ID_NO_FRONT" -> {
                // 图片选择成功 返回图片本地地址,显示图片等操作
                activity.isSelectContactIdCardFaceUrl = bean.fileUrl
                activity.setLayoutShow(
                    activity.binding.contactIdFaceLl,
                    activity.binding.contactIdFaceShowImg,
                    activity.binding.contactIdFaceDeleteImg,
                    activity.compressPath
                )
                // The contact's front side reuses recIDCardFace, and success fills the contact
                // fields instead of the user's.
                OcrRecognizeService.recIDCardFace(
                    activity.applicationContext,
                    activity.compressPath,
                    object : OcrRecognizeService.ServiceListener {
                        override fun onResult(result: Any) {
                            activity.dismissProgressDialog()
                            activity.recognizeContactFrontFill(result as IDCardResult)
                        }

                        override fun onError() {
                            activity.dismissProgressDialog()
                            // The toast is queued through the idL2Ll view.
                            activity.binding.idL2Ll.post {
                                App.instance.showToast("识别失败！")
                            }
                            // 识别失败，清空信息
                            activity.recognizeContactFrontClear()
                        }
                    })
            }
            "CONTACT_ID_NO_BACK" -> {
                // 图片选择成功 返回图片本地地址,显示图片等操作
                activity.isSelectContactIdCardBackUrl = bean.fileUrl
                activity.setLayoutShow(
                    activity.binding.contactIdRearLl,
                    activity.binding.contactIdRearShowImg,
                    activity.binding.contactIdRearDeleteImg,
                    activity.compressPath
                )
                // The contact's back side goes through recIDCardBack, with results routed to the
                // contact back-side fill and clear methods.
                OcrRecognizeService.recIDCardBack(
                    activity.applicationContext,
                    activity.compressPath,
                    object : OcrRecognizeService.ServiceListener {
                        override fun onResult(result: Any) {
                            activity.dismissProgressDialog()
                            activity.recognizeContactBackFill(result as IDCardResult)
                        }

                        override fun onError() {
                            activity.dismissProgressDialog()
                            // Here the toast is shown straight from the callback, without posting
                            // through a view.
                            App.instance.showToast("识别失败！")
                            // 识别失败，清空信息
                            activity.recognizeContactBackClear()
                        }
                    })
            }
            "WECHAT_AUTH_LETTER" -> {
                // The letter has no OCR, so the dialog closes at once.
                activity.dismissProgressDialog()
                // 授权函
                activity.isSelectWxAuthLetterImgUrl = bean.fileUrl
                // Unlike the ID card slots, the letter is shown through GlideImageLoader as a
                // rounded image and only its delete icon is made visible; setLayoutShow is not
                // used here.
                GlideImageLoader.displayRoundedImage(
                    activity,
                    activity.compressPath,
                    activity.binding.wxAuthLetterImg
                )
                activity.binding.wxAuthLetterDeleteImg.visibility = View.VISIBLE
            }
        }
    }
}
