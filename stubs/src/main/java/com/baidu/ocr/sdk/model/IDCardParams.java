/* Stand-in for the Baidu OCR SDK's ID-card request (see OCR.java). */
package com.baidu.ocr.sdk.model;

import java.io.File;

/**
 * OCR here reads only the image file; quality, direction and card side go unused.
 */
public class IDCardParams {
    private int imageQuality;
    private boolean detectDirection;
    private File imageFile;
    private String idCardSide;

    public int getImageQuality() {
        return imageQuality;
    }

    public void setImageQuality(int imageQuality) {
        this.imageQuality = imageQuality;
    }

    public boolean isDetectDirection() {
        return detectDirection;
    }

    public void setDetectDirection(boolean detectDirection) {
        this.detectDirection = detectDirection;
    }

    public File getImageFile() {
        return imageFile;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public String getIdCardSide() {
        return idCardSide;
    }

    public void setIdCardSide(String idCardSide) {
        this.idCardSide = idCardSide;
    }
}
