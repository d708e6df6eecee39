package app.async

/**
 * A subscriber of the RequestSender: each value sent on a code arrives in onEvent as
 * Pair(code, value), each failure in onMessage as Pair(code, message).
 */
interface ResultChannel {
    fun <T> onEvent(pair: Pair<Int, T>)
    fun onMessage(pair: Pair<Int, String?>) {}
}
