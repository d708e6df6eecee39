/*
 * Names each thread it creates after a fixed prefix and a per-factory counter, so threads from one
 * factory read as one group.
 */
package app.image

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/** Threads named "<name>-1", "<name>-2", ... */
class NamedThreadFactory(private val name: String) : ThreadFactory {
    private val count = AtomicInteger()

    override fun newThread(r: Runnable): Thread = Thread(r, "$name-${count.incrementAndGet()}")
}
