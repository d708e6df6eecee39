/* Stand-in for the Baidu OCR SDK's bank-card result (see OCR.java). */
package com.baidu.ocr.sdk.model;

public class BankCardResult {
    private final String jsonRes;

    public BankCardResult(String jsonRes) {
        this.jsonRes = jsonRes;
    }

    public String getJsonRes() {
        return jsonRes;
    }
}
