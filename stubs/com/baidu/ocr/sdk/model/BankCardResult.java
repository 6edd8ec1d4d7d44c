// Stand-in for Baidu OCR (com.baidu.ocr.sdk.model): the bank card number the app reads (left empty here:
// nothing recognised).
package com.baidu.ocr.sdk.model;

public class BankCardResult {
    private String bankCardNumber = "";

    public String getBankCardNumber() { return bankCardNumber; }
}
