package ocr

/** The recognised text (JSON) of an ID-card or bank-card image, or why none came. */
interface OcrCallback {
    fun onSuccess(result: String)
    fun onError(msg: String?)
}
