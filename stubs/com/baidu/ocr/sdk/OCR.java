// Stand-in for Baidu OCR (com.baidu.ocr.sdk): the cloud service can't be had. The sign-in is answered at once through onError;
// every recognition is answered at once through onResult with a result in which nothing was recognised (word fields null,
// word count 0, bank card number and licence words empty), so the screens keep the photo and leave the fields to be typed.
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

public class OCR {
    private static final OCR INSTANCE = new OCR();

    public static OCR getInstance(Context context) {
        return INSTANCE;
    }

    private static void fail(OnResultListener<?> listener) {
        listener.onError(new OCRError(OCRError.SERVICE_UNAVAILABLE, "OCR service not available here"));
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        fail(listener);
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        listener.onResult(new IDCardResult());
    }

    public void recognizeBankCard(BankCardParams params, OnResultListener<BankCardResult> listener) {
        listener.onResult(new BankCardResult());
    }

    public void recognizeBusinessLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        listener.onResult(new OcrResponseResult());
    }
}
