// Stand-in for Baidu OCR (com.baidu.ocr.sdk.model): the JSON answer of a general request (here one with no
// words recognised).
package com.baidu.ocr.sdk.model;

public class OcrResponseResult {
    private String jsonRes = "{\"words_result_num\":0,\"words_result\":{}}";

    public String getJsonRes() { return jsonRes; }
}
