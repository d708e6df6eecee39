package app.async

import event.Emitter
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

/**
 * The event bus: a value sent on a code reaches the three subscribers as Pair(code, value).
 * subscribe fills the activity's slot (primary), register the base fragment's (secondary),
 * addListener a screen's own (tertiary); each replaces the one before it in its slot.
 */
class RequestSender : ChannelHolder() {

    fun <T> sendRequest(i: Int, send: (Emitter<T>) -> Unit) {
        Observable.create<T> { e -> send(object : Emitter<T>, ObservableEmitter<T> by e {}) }.subscribe(callbackFor(i))
    }

    fun <T> post(i: Int, send: (Emitter<T>) -> Unit) = sendRequest(i, send)
    fun <T> send(i: Int, send: (Emitter<T>) -> Unit) = sendRequest(i, send)
    fun <T> sendEvent(i: Int, send: (Emitter<T>) -> Unit) = sendRequest(i, send)
    fun <T> emit(i: Int, send: (Emitter<T>) -> Unit) = sendRequest(i, send)
    fun <T> navigate(i: Int, send: (Emitter<T>) -> Unit) = sendRequest(i, send)
    fun <T> postRequest(i: Int, send: (Emitter<T>) -> Unit) = sendRequest(i, send)

    /** Sends on code i the value that the operation returns. */
    fun <T : Any> subscribeOperation(i: Int, operation: () -> T) = sendRequest<T>(i) { it.onNext(operation()) }

    fun subscribe(channel: ResultChannel?) { primary = channel }
    fun register(channel: ResultChannel?) { secondary = channel }
    fun addListener(channel: ResultChannel?) { tertiary = channel }
}
