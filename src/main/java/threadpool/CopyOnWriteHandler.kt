package threadpool

import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ThreadPoolExecutor

/** A task the pool's full queue rejects runs on the thread that submitted it, unless the pool is shut down. */
class CopyOnWriteHandler : RejectedExecutionHandler {
    override fun rejectedExecution(r: Runnable, executor: ThreadPoolExecutor) {
        if (!executor.isShutdown) r.run()
    }
}
