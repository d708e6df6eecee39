/*
 * Methods exposed to a WebView's JavaScript. BitSDK turns a JSON command into a numeric state and
 * sends (state, params) to the callback; getToken and reload also act on the WebView. WebView work
 * goes through post, because JavaScript interface calls arrive off the UI thread.
 */
package app.image2

import android.webkit.JavascriptInterface
import android.webkit.WebView
import org.json.JSONObject

/**
 * $ 此类是 js 和 Android交互的类, view 是调用 loadUrl 的webView, Url 是默认刷新的链接
 */
class WebBridge(private val webView: WebView, private val token: String?, private val url: String?, private val jsCallback: Callback?) : ImageHelper {

    /**
     * $ 此处为H5调用APP的总回调接口, {"cmd":"指令", "params":"参数"}
     */
    @JavascriptInterface
    fun BitSDK(json: String) {
        try {
            val obj = JSONObject(json)
            // Messages lacking either key are dropped silently.
            if (obj.has("cmd") && obj.has("params")) {
                // With no callback set, nothing runs, including the token push and reload.
                getCallback()?.let {
                    // For example {"cmd":"reload","params":"x"} reloads the page and sends Pair(6,
                    // "x"); unknown commands send -1.
                    val state = when (obj.getString("cmd")) {
                        "getToken" -> {
                            // A null token is written into the script as the text null.
                            webView.post { webView.evaluateJavascript("javascript:setToken('${getTokenText()}')", ::ignore) }
                            1
                        }
                        "setLoading" -> 2
                        "closeLoading" -> 3
                        "setTitle" -> 4
                        "showMessage" -> 5
                        "reload" -> {
                            webView.post { webView.loadUrl(getUrl() ?: "") }
                            6
                        }
                        else -> -1
                    }
                    it.call(Pair(state, obj.getString("params")))
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * $ 刷新 APP
     */
    @JavascriptInterface
    fun CallApp() {
        webView.post { webView.loadUrl(url ?: "") }
    }

    /**
     * $ token 存储
     */
    @JavascriptInterface
    fun getToken(): String? {
        return token
    }

    /**
     *  H5 获取 Captcha 的回调
     */
    @JavascriptInterface
    fun callRecaptcha(data: String) {
        jsCallback?.call(data)
    }

    /**
     * $ 进行风控
     */
    @JavascriptInterface
    fun CallRisk() {
        // Passes the number 1 rather than a string.
        jsCallback?.call(1)
    }

    /**
     * 风控回调
     */
    @JavascriptInterface
    fun assessComplete(data: String?) {
        data?.let {
            try {
                getCallback()?.call(JSONObject(it))
            } catch (e: Exception) {
                e.toString().logE()
            }
        }
    }

    fun getUrl() = this.url

    fun getCallback() = this.jsCallback

    fun getTokenText() = this.token

    /**
     * Discards the evaluateJavascript result.
     */
    private fun ignore(any: String) {
    }
}
