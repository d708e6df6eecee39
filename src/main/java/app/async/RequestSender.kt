package app.async

import f7.f_2
import f7.g_2

class RequestSender : ChannelHolder() {

    fun <T> sendRequest(i: Int, send: g_2<T>.() -> Unit) {
        f_2.b<T> { send(it) }.a(callbackFor(i))
    }
}
