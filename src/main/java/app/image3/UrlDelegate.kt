/*
 * Reacts to a new url on a JsBridgeView. If the url is non-null and a webView exists, it prepares
 * the view via setupWebView and loads the url with urlValue as the token.
 */
package app.image3

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class UrlDelegate(initialValue: String?, private val owner: JsBridgeView) :
    ObservableProperty<String?>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: String?, newValue: String?) {
        if (newValue != null && owner.webView != null) {
            val webView = owner.setupWebView(owner.webView, owner.callback)
            if (webView != null) owner.loadWebView(
                webView, newValue, owner.urlValue, owner.javascriptBridge
            )
        }
    }
}
