package app.async

import f7.j_2
import i7.b_2

class ChannelCallback<T>(private val id: Int?, private val holder: ChannelHolder) : j_2<T> {

    override fun a(e: Throwable) {
        if (id != null) {
            holder.primary?.fail(id to e.localizedMessage)
            holder.secondary?.fail(id to e.localizedMessage)
            holder.tertiary?.fail(id to e.localizedMessage)
        }
    }

    override fun e(d: b_2) {
        if (id != null) holder.pending[id] = d
    }

    override fun b(value: T) {
        if (id != null) {
            holder.primary?.emit(id to value)
            holder.secondary?.emit(id to value)
            holder.tertiary?.emit(id to value)
        }
    }

    override fun c() {

    }
}
