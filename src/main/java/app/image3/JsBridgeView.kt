/*
 * Loads a URL into a WebView once both are known. Setting url or webView triggers its delegate,
 * which runs setupWebView and then loadWebView with urlValue as the bridge token.
 */
package app.image3

import android.webkit.WebView
import app.image2.ImageHelper
import app.image2.Callback
import app.image2.ResultCallback
import app.image2.WebBridge

class JsBridgeView : ImageHelper {

    private val urlDelegate = UrlDelegate(null, this)

    private val webViewDelegate = WebViewDelegate(null, this)

    var url: String? by urlDelegate

    var webView: WebView? by webViewDelegate

    var urlValue: String? = null

    var callback: ResultCallback? = null

    var javascriptBridge: Callback? = null

    fun loadWebView(
        it: WebView, url: String, token: String?, javascriptCallback: Callback?
    ) {
        it.clearHistory()
        // This is registered before loadUrl so that the page it loads can see the "android"
        // object.
        it.addJavascriptInterface(WebBridge(it, token, url, javascriptCallback), "android")
        it.loadUrl(url)
    }
}
