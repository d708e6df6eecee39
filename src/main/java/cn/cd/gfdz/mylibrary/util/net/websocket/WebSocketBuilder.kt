/*
 * Opens an OkHttp WebSocket to the stored url on a background thread, keeps the live socket and
 * hands incoming text to a MessageListener as a JSONObject. Each connect first closes any earlier
 * socket. onOpen stores the socket, clears the closed flag and sends a heartbeat string. onFailure
 * schedules a reconnect through the handler. Both close() and a server-side close end in
 * notifyClosed, which resets the shared socket and closed state. setUrl must run before connect,
 * since the lateinit url is read on the connect thread.
 */
package cn.cd.gfdz.mylibrary.util.net.websocket

import app.async.RequestSender
import app.image2.ComponentRegistry
import app.image2.ImageHelper
import app.imaging.HeartbeatHandler
import app.imaging.MessageListener
import app.network.LoggingInterceptor
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

class WebSocketBuilder : ImageHelper {

    /**
     * Built on first connect and reused by every reconnect; write, connect and read timeouts are
     * each 10 seconds.
     */
    private val httpClient by lazy(LazyThreadSafetyMode.NONE) {
        OkHttpClient.Builder()
            .writeTimeout(10, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(LoggingInterceptor())
            .build()
    }
    /**
     * Takes this builder; used here to post the delayed reconnect and to send or remove message
     * 1001.
     */
    private val handler by lazy(LazyThreadSafetyMode.NONE) {
        HeartbeatHandler(this)
    }

    private var socket: WebSocket? = null
    private lateinit var url: String
    private var listener: MessageListener? = null

    /**
     * Remaining reconnect attempts. Each retry decrements it and nothing here resets it, so after
     * five retries the sixth failure reports onError instead.
     */
    private var retryCount = 5
    /**
     * Set by notifyClosed and cleared in onOpen and before a retry. While it is set, onFailure and
     * onMessage ignore events and send drops its text.
     */
    private var closed = false
    /**
     * Lets the delayed retry call connect without throwing out of the handler callback; it logs
     * the exception and returns this either way.
     */
    private fun buildSafely(): WebSocketBuilder {
        return try {
            this.connect()
        } catch (ex: Exception) {
            ex.run {
                ("catch2" + ex.localizedMessage).logE("webSocket")
            }
            this
        }
    }

    /**
     * Shared reset used by both close() and onClosed; it also removes any pending 1001 message.
     */
    private fun notifyClosed() {
        closed = true
        socket = null
        listener?.onClose()
        handler.removeMessages(1001)
    }

    /**
     * Returns at once; the socket is opened on a new thread and its callbacks arrive later.
     */
    internal fun connect(): WebSocketBuilder {
        thread(start = true) {
            // Releases the previous socket before opening a new one; with no socket this returns
            // without notifying the listener.
            close()
            runBlocking {
                coroutineScope {
                    httpClient.newWebSocket(
                        Request.Builder().url(url).build(),
                        object : WebSocketListener() {

                            override fun onOpen(webSocket: WebSocket, response: Response) {
                                super.onOpen(webSocket, response)
                                //保存WebSocket，用于发送消息和关闭
                                socket = webSocket
                                //修改标志位
                                closed = false
                                send("heart_beat_app")
                            }

                            override fun onFailure(
                                webSocket: WebSocket,
                                t: Throwable,
                                response: Response?
                            ) {
                                super.onFailure(webSocket, t, response)
                                // A deliberate close must not trigger a reconnect.
                                if (closed) {
                                    return
                                }
                                //释放资源
                                close()
                                //重试
                                val delay: Long = 10 * 1000
                                // The delay is 10 * 1000 = 10000 ms. The close() above may have
                                // set closed through notifyClosed, which is why the retry clears
                                // it again.
                                handler.postDelayed({
                                    if (retryCount > 0) {
                                        closed = false
                                        buildSafely()
                                        retryCount--
                                    } else {
                                        listener?.onError()
                                    }
                                }, delay)
                            }

                            override fun onMessage(webSocket: WebSocket, text: String) {
                                super.onMessage(webSocket, text)
                                if (closed) {
                                    return
                                }
                                // A heartbeat echo goes to the handler as message 1001 and never
                                // reaches the listener.
                                if (text == "heart_beat_app") {
                                    handler.sendEmptyMessage(1001)
                                    return
                                }
                                if (text == "PUSH_TC_RUN_INFO") {
                                    // This command sends request 25 through the shared
                                    // RequestSender, whose callback sets a true result; the
                                    // listener is not told.
                                    ComponentRegistry
                                        .shared
                                        .getOrCreate(RequestSender::class.java)
                                        .sendRequest(25) {
                                            it.setResult(true)
                                        }
                                    return
                                }
                                //去除转义符和引号后解析为JSON
                                var jsonText = text
                                // If the text contains escaped quotes, every backslash and every
                                // quote is removed, so {\"a\":1} becomes {a:1}; otherwise only the
                                // plain quotes are dropped.
                                if (text.contains("\\\"")) {
                                    jsonText = text.replace("\\", "").replace("\"", "")
                                } else if (text.contains("\"")) {
                                    jsonText = text.replace("\"", "")
                                }
                                // Text that still fails to parse is logged, and the listener gets
                                // nothing for it.
                                try {
                                    listener?.onMessage(JSONObject(jsonText))
                                } catch (ex: Exception) {
                                    ex.run {
                                        ("catch4" + ex.localizedMessage).logE("webSocket")
                                    }
                                }

                            }

                            override fun onClosed(
                                webSocket: WebSocket,
                                code: Int,
                                reason: String
                            ) {
                                super.onClosed(webSocket, code, reason)
                                // A close started by the server goes through the same reset as a
                                // local close.
                                notifyClosed()
                            }
                        })
                }
            }
        }
        return this
    }

    //set
    internal fun setUrl(url: String): WebSocketBuilder {
        this.url = url
        return this
    }

    internal fun setListener(listener: MessageListener?): WebSocketBuilder {
        this.listener = listener
        return this
    }

    /**
     * Does nothing when no socket is stored, so a second call neither closes again nor notifies
     * the listener.
     */
    fun close(): WebSocketBuilder {
        if (socket == null) {
            return this
        }
            try {
                //1000代表正常关闭
                socket?.close(1000, null)
            } catch (ex: Exception) {
                ex.run {
                    ("catch5" + ex.localizedMessage).logE("webSocket")
                }
            }
        notifyClosed()
        return this
    }

    /**
     * Text is silently dropped when it is null, the builder is closed or no socket has opened yet.
     */
    fun send(text: String?): WebSocketBuilder {
        if (closed) {
            return this
        }
        if (socket == null) {
            return this
        }
        text?.let {
            try {
                // Each send starts its own thread and reads socket when that thread runs, so a
                // socket cleared in between makes the call do nothing.
                thread(start = true) {
                    socket?.send(it)
                }
            } catch (ex: Exception) {
                ex.run {
                    ("catch3" + ex.localizedMessage).logE("webSocket")
                }
            }
        }
        return this
    }
}
