/*
 * WebView that passes itself, a URL, a value and its callbacks to the JsBridgeView held by
 * ComponentRegistry.shared. requestUrl only fills fields on that shared object, so each call
 * overwrites what an earlier call set, including a null callback or bridge left at its default.
 */
package cn.cd.gfdz.mylibrary.view.customview

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import app.image3.JsBridgeView
import app.image2.ComponentRegistry
import app.image2.Callback
import app.image2.ResultCallback
import app.image2.SurfaceImageTools

class CustomWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs),
    SurfaceImageTools {

    var wait: Dialog? = null

    fun requestUrl(url: String, urlValue: String?, callback: ResultCallback? = null, javascriptBridge: Callback? = null) {
        ComponentRegistry.shared.getOrCreate(JsBridgeView::class.java).run {
            this@CustomWebView.let { webView ->
                this.webView = webView
            }

            this.urlValue = urlValue

            this.callback = callback

            this.javascriptBridge = javascriptBridge
            this.url = url
        }
    }
}
