/* Stand-in for the Baidu OCR SDK's ID-card result (see OCR.java). */
package com.baidu.ocr.sdk.model;

/**
 * Address and sign date are null when the card's code lacks 住址 or 签发日期.
 */
public class IDCardResult {
    private final String jsonRes;
    private final int wordsResultNumber;
    private final String address;
    private final String signDate;

    public IDCardResult(String jsonRes, int wordsResultNumber, String address, String signDate) {
        this.jsonRes = jsonRes;
        this.wordsResultNumber = wordsResultNumber;
        this.address = address;
        this.signDate = signDate;
    }

    public String getJsonRes() {
        return jsonRes;
    }

    public int getWordsResultNumber() {
        return wordsResultNumber;
    }

    public String getAddress() {
        return address;
    }

    public String getSignDate() {
        return signDate;
    }
}
