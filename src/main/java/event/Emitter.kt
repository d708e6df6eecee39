package event

import io.reactivex.ObservableEmitter

/**
 * The emitter that RequestSender hands to a sender: emit, onResult and setResult are onNext.
 */
interface Emitter<T> : ObservableEmitter<T> {
    fun emit(value: T & Any) = onNext(value)
    fun onResult(value: T & Any) = onNext(value)
    fun setResult(value: T & Any) = onNext(value)
}
