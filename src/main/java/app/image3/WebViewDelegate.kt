/*
 * Reacts to a webView change on a JsBridgeView. If a url is set, it prepares the current view via
 * setupWebView and loads that url into it when setup returns a view.
 */
package app.image3

import android.webkit.WebView
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class WebViewDelegate(initialValue: WebView?, private val owner: JsBridgeView) :
    ObservableProperty<WebView?>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: WebView?, newValue: WebView?) {
        if (owner.url != null) {
            val webView = owner.setupWebView(owner.webView, owner.callback)
            if (webView != null) owner.loadWebView(
                webView, owner.url!!, owner.urlValue, owner.javascriptBridge
            )
        }
    }
}
