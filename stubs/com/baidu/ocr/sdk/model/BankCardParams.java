// Stand-in for Baidu OCR (com.baidu.ocr.sdk.model): the image (and settings) of a request.
package com.baidu.ocr.sdk.model;

import java.io.File;

public class BankCardParams {
    private File imageFile;

    public File getImageFile() { return imageFile; }
    public void setImageFile(File file) { imageFile = file; }
}
