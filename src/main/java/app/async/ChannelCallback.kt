/*
 * Fans a stream's events out to a ChannelHolder's set result slots: values as (id, value) through
 * onEvent, errors as (id, message) through onMessage. A null id drops everything.
 */
package app.async

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ChannelCallback<T>(private val id: Int?, private val holder: ChannelHolder) : Observer<T> {

    override fun onError(e: Throwable) {
        if (id != null) {
            holder.primary?.onMessage(id to e.localizedMessage)
            holder.secondary?.onMessage(id to e.localizedMessage)
            holder.tertiary?.onMessage(id to e.localizedMessage)
        }
    }

    override fun onSubscribe(d: Disposable) {
        // The same id again overwrites the earlier Disposable in the map.
        if (id != null) holder.pending[id] = d
    }

    override fun onNext(value: T & Any) {
        if (id != null) {
            holder.primary?.onEvent(id to value)
            holder.secondary?.onEvent(id to value)
            holder.tertiary?.onEvent(id to value)
        }
    }

    override fun onComplete() {

    }
}
