package app.thread

/**
 * Creates new [Thread] with basic parameters set
 * @param start flag if thread should be started immediately
 * @param isDaemon flag if thread should get daemon status
 * @param contextClassLoader context class loader
 * @param name new thread name
 * @param priority thread priority to be set
 */
fun createThread(start: Boolean = true, isDaemon: Boolean = false,
                 contextClassLoader: ClassLoader? = null, name: String? = null,
                 priority: Int = -1, block: () -> Unit): Thread {
    val thread = object : Thread() {
        override fun run() {
            block()
        }
    }
    if (isDaemon)
        thread.isDaemon = true
    // Zero or below, including the default -1, keeps the inherited priority.
    if (priority > 0)
        thread.priority = priority
    if (name != null)
        thread.name = name
    if (contextClassLoader != null)
        thread.contextClassLoader = contextClassLoader
    // Start last, because setDaemon throws on a running thread and settings must precede run.
    if (start)
        thread.start()
    return thread
}
