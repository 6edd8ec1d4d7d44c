// Stand-in for Baidu OCR (com.baidu.ocr.sdk.model): the fields of an ID card the app reads (left null here:
// nothing recognised).
package com.baidu.ocr.sdk.model;

public class IDCardResult {
    private int wordsResultNumber;
    private Word name, idNumber, address, gender, signDate, expiryDate;

    public int getWordsResultNumber() { return wordsResultNumber; }
    public Word getName() { return name; }
    public Word getIdNumber() { return idNumber; }
    public Word getAddress() { return address; }
    public Word getGender() { return gender; }
    public Word getSignDate() { return signDate; }
    public Word getExpiryDate() { return expiryDate; }
}
