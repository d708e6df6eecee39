package listener

/**
 * Receives what the data store reads (onResult) and what it has written (onUpdated).
 */
interface DataListener {
    fun <T> onResult(o: T)
    fun <T> onUpdated(o: T) {}
}
