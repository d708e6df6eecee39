/*
 * Holds three replaceable result slots and a map of live subscriptions keyed by id, shared with
 * the callbacks that callbackFor creates.
 */
package app.async

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class ChannelHolder {

    var primary: ResultChannel? = null

    var secondary: ResultChannel? = null

    var tertiary: ResultChannel? = null

    val pending = LinkedHashMap<Int, Disposable>()

    protected fun <T> callbackFor(id: Int?): Observer<T> = ChannelCallback(id, this)
}
