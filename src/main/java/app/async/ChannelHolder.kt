package app.async

import f7.j_2
import i7.b_2

abstract class ChannelHolder {

    var primary: ResultChannel? = null

    var secondary: ResultChannel? = null

    var tertiary: ResultChannel? = null

    val pending = LinkedHashMap<Int, b_2>()

    protected fun <T> callbackFor(id: Int?): j_2<T> = ChannelCallback(id, this)
}
