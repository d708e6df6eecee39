/*
 * Wraps an OCR SDK for ID-card and bank-card images. init requests an access token on a background
 * thread, and only a successful answer sets initialized, which recognize checks first. recognize
 * builds ID-card or bank-card parameters from the image path, and a listener forwards the result
 * JSON or an error message to the OcrCallback. Calls made before the token arrives fail at once
 * with an error.
 */
package cn.cd.gfdz.mylibraryidcard

import android.content.Context
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.AccessToken
import com.baidu.ocr.sdk.model.BankCardParams
import com.baidu.ocr.sdk.model.BankCardResult
import com.baidu.ocr.sdk.model.IDCardParams
import com.baidu.ocr.sdk.model.IDCardResult
import ocr.OcrCallback
import java.io.File
import kotlin.concurrent.thread

class OCRModel {
    /**
     * Set only by a successful token request. Until then recognize reports an error to the
     * callback and returns.
     */
    var initialized = false

    /**
     * Returns at once; initialized becomes true later, when the token request succeeds.
     */
    fun init(context: Context) {
        thread(start = true) {
            OCR.getInstance(context).initAccessTokenWithAkSk(
                TokenCallback(),
                context,
                "YOUR_BAIDU_OCR_API_KEY",
                "YOUR_BAIDU_OCR_SECRET_KEY"
            )
        }
    }

    fun recognize(path: String, context: Context, isFront: Boolean, callback: OcrCallback?, isIdCard:Boolean) {
        if (!initialized) {
            callback?.onError("OCR未初始化")
            return
        }
        if(isIdCard){
            // Quality 40 and direction detection are fixed; isFront picks the side string sent to
            // the SDK.
            val param = IDCardParams().apply {
                imageQuality = 40
                isDetectDirection = true
                imageFile = File(path)
                idCardSide = if (isFront) "front" else "back"
            }
            OCR.getInstance(context).recognizeIDCard(param, IdCardCallback(callback, isFront))
        }else{
            OCR.getInstance(context).recognizeBankCard(BankCardParams().apply { imageFile = File(path) }, BankCardCallback(callback))
        }
    }

    private inner class TokenCallback : OnResultListener<AccessToken> {
        override fun onResult(result: AccessToken) {
            initialized = true
        }

        /**
         * On failure initialized stays false, so recognize only reports an error.
         */
        override fun onError(error: OCRError) {
            error.printStackTrace()
        }
    }



    private class IdCardCallback(private val callback: OcrCallback?, private val isFront: Boolean) :
        OnResultListener<IDCardResult> {
        override fun onResult(result: IDCardResult) {
            // A result counts only if some words were found and the side's key field is present:
            // address for the front, signDate for the back. For example, a back image with words
            // but no signDate yields the not-found error.
            if (result.wordsResultNumber != 0 && if (isFront) result.address != null else result.signDate != null) {
                callback?.onResult(result.jsonRes)
            } else {
                callback?.onError("没有识别到目标")
            }
        }

        override fun onError(error: OCRError) {
            callback?.onError(error.message)
        }
    }

    private class BankCardCallback(private val callback: OcrCallback?) : OnResultListener<BankCardResult> {
        override fun onResult(result: BankCardResult) {
            // Bank-card results are forwarded without any content check.
            callback?.onResult(result.jsonRes)
        }

        override fun onError(error: OCRError) {
            callback?.onError(error.message)
        }
    }
}
