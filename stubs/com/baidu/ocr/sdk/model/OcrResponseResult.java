// Stand-in for Baidu OCR (com.baidu.ocr.sdk.model): the JSON answer of a general request (never filled here).
package com.baidu.ocr.sdk.model;

public class OcrResponseResult {
    private String jsonRes;

    public String getJsonRes() { return jsonRes; }
}
