// Stand-in for Baidu OCR (com.baidu.ocr.sdk.model): the image (and settings) of a request.
package com.baidu.ocr.sdk.model;

import java.io.File;

public class IDCardParams {
    public static final String ID_CARD_SIDE_FRONT = "front";
    public static final String ID_CARD_SIDE_BACK = "back";
    private String idCardSide;

    public String getIdCardSide() { return idCardSide; }
    public void setIdCardSide(String side) { idCardSide = side; }

    private File imageFile;

    public File getImageFile() { return imageFile; }
    public void setImageFile(File file) { imageFile = file; }
}
