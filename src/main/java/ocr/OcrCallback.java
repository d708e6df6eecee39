package ocr;

/** Result of one card recognition (OCRModel): the SDK's JSON text, or the error message. */
public interface OcrCallback {
    void onResult(String result);

    void onError(String msg);
}
