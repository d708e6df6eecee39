/*
 * Stand-in for the Baidu OCR SDK entry point (no registry serves the SDK). It does no OCR: a card
 * image is read for a QR code (ZXing) whose text is a JSON object of the card's fields, e.g.
 * {"姓名":"张三","性别":"男",...,"住址":"..."} for an ID card front, {"签发机关":"...","签发日期":"20200101",
 * "失效日期":"20400101"} for its back, {"bank_card_number":"6222...","bank_name":"..."} for a bank card.
 * Results are JSON in the shape the app reads; an image without such a code reports an OCRError.
 */
package com.baidu.ocr.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

public class OCR {
    private static OCR instance;
    private String token;

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) instance = new OCR();
        return instance;
    }

    /** No token service here: any non-empty key pair gets a local token. */
    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context, String ak, String sk) {
        if (ak == null || ak.isEmpty() || sk == null || sk.isEmpty()) {
            listener.onError(new OCRError("empty api key or secret key"));
            return;
        }
        token = UUID.randomUUID().toString();
        listener.onResult(new AccessToken(token));
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        try {
            JSONObject fields = readCard(params.getImageFile());
            JSONObject words = new JSONObject();
            for (Iterator<String> it = fields.keys(); it.hasNext(); ) {
                String key = it.next();
                words.put(key, new JSONObject().put("words", fields.getString(key)));
            }
            JSONObject json = new JSONObject().put("words_result_num", words.length())
                    .put("words_result", words);
            listener.onResult(new IDCardResult(json.toString(), words.length(),
                    fields.optString("住址", null), fields.optString("签发日期", null)));
        } catch (OCRError e) {
            listener.onError(e);
        } catch (JSONException e) {
            listener.onError(new OCRError(e.getMessage()));
        }
    }

    public void recognizeBankCard(BankCardParams params, OnResultListener<BankCardResult> listener) {
        try {
            JSONObject fields = readCard(params.getImageFile());
            if (!fields.has("bank_card_number")) throw new OCRError("no bank card number in the code");
            listener.onResult(new BankCardResult(new JSONObject().put("result", fields).toString()));
        } catch (OCRError e) {
            listener.onError(e);
        } catch (JSONException e) {
            listener.onError(new OCRError(e.getMessage()));
        }
    }

    private JSONObject readCard(File file) throws OCRError {
        if (token == null) throw new OCRError("access token not initialized");
        Bitmap bitmap = file == null ? null : BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) throw new OCRError("image can not be read: " + file);
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        try {
            String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))),
                    Map.of(DecodeHintType.TRY_HARDER, Boolean.TRUE, DecodeHintType.CHARACTER_SET, "UTF-8")).getText();
            return new JSONObject(text);
        } catch (ReaderException | JSONException e) {
            throw new OCRError("no card fields found in the image");
        }
    }
}
