/*
 * Wraps the OCR SDK so callers can read an ID card's front or back, a business license or a bank
 * card from an image file path. Each method wraps File(filePath) in the SDK's parameter object,
 * starts recognition through OCR.getInstance(ctx), and adapts the SDK callback to the shared
 * ServiceListener. On success the listener gets the SDK result object as Any, or the raw JSON
 * string for business licenses. Every SDK error becomes a no-argument onError, so the OCRError
 * detail is not passed on.
 */
package com.brivilin.housekeeperhm.util

import android.content.Context
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.BankCardParams
import com.baidu.ocr.sdk.model.BankCardResult
import com.baidu.ocr.sdk.model.IDCardParams
import com.baidu.ocr.sdk.model.IDCardResult
import com.baidu.ocr.sdk.model.OcrRequestParams
import com.baidu.ocr.sdk.model.OcrResponseResult
import java.io.File

object OcrRecognizeService {

    fun recIDCardFace(ctx: Context, filePath: String, listener: ServiceListener) {
        val param = IDCardParams().apply {
            imageFile = File(filePath)
            // 设置身份证正反面
            idCardSide = IDCardParams.ID_CARD_SIDE_FRONT
        }

        // 调用身份证识别服务
        OCR.getInstance(ctx).recognizeIDCard(param, object : OnResultListener<IDCardResult> {
            override fun onResult(result: IDCardResult) {
                result.run {
                    // An ID-card reply counts as success only when at least one field was
                    // recognized; a zero count is reported through onError even though the SDK
                    // called onResult.
                    if (wordsResultNumber > 0) {
                        listener.onResult(result)
                    } else {
                        listener.onError()
                    }
                }
            }

            override fun onError(error: OCRError) {
                listener.onError()
            }
        })

    }

    fun recIDCardBack(ctx: Context, filePath: String, listener: ServiceListener) {
        val param = IDCardParams().apply {
            imageFile = File(filePath)
            // 设置身份证正反面
            idCardSide = IDCardParams.ID_CARD_SIDE_BACK
        }

        // 调用身份证识别服务
        OCR.getInstance(ctx).recognizeIDCard(param, object : OnResultListener<IDCardResult> {
            override fun onResult(result: IDCardResult) {
                result.run {
                    // Same rule as the front side: zero recognized fields becomes onError.
                    if (wordsResultNumber > 0) {
                        listener.onResult(result)
                    } else {
                        listener.onError()
                    }
                }
            }

            override fun onError(error: OCRError) {
                listener.onError()
            }
        })
    }

    //识别营业执照
    fun recBusinessLicense(ctx: Context, filePath: String, listener: ServiceListener) {
        val param = OcrRequestParams().apply {
            imageFile = File(filePath)
        }
        // 调用营业执照识别服务
        OCR.getInstance(ctx).recognizeBusinessLicense(
            param,
            object : OnResultListener<OcrResponseResult> {
                override fun onResult(result: OcrResponseResult) {
                    // Unlike the ID-card methods, no field count is checked, and the listener gets
                    // the response's JSON text, which the caller must parse itself.
                    listener.onResult(result.jsonRes)
                }

                override fun onError(error: OCRError) {
                    listener.onError()
                }
            })
    }

    fun recBankCardFront(ctx: Context, filePath: String, listener: ServiceListener) {
        val param = BankCardParams().apply {
            imageFile = File(filePath)
        }

        // 调用银行卡识别服务
        OCR.getInstance(ctx).recognizeBankCard(param, object : OnResultListener<BankCardResult> {
            override fun onResult(result: BankCardResult) {
                // The bank card result is forwarded as is, with no emptiness check.
                listener.onResult(result)

            }

            override fun onError(error: OCRError) {
                listener.onError()
            }
        })
    }


    /**
     * Callers must cast result to the type their method delivers: IDCardResult for ID cards,
     * String for business licenses, BankCardResult for bank cards.
     */
    interface ServiceListener {
        fun onResult(result: Any)
        fun onError()
    }

}
