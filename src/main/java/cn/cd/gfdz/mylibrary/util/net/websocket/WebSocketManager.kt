package cn.cd.gfdz.mylibrary.util.net.websocket

import app.imaging.ImageHelperDelegate
import app.imaging.MessageListener

class WebSocketManager : ImageHelperDelegate {

    private val builder: WebSocketBuilder by lazy(LazyThreadSafetyMode.NONE) {
        WebSocketBuilder()
    }

    /**
     * 连接并设置监听
     */
    fun connect(url: String, listener: MessageListener?) {
        // The url must be set before connect, because the connect thread reads it.
        builder
            .setUrl(url)
            .setListener(listener)
            .connect()
    }

    /**
     * 关闭
     */
    fun close() {
        // The same builder is reused by every connect, so its retry budget is shared.
        builder.close()
    }
}
