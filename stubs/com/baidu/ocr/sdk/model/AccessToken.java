// Stand-in for Baidu OCR (com.baidu.ocr.sdk.model): the sign-in token (never given out here).
package com.baidu.ocr.sdk.model;

public class AccessToken {
}
