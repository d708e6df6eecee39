/*
 * Ticks on the main thread: a 1001 message increments count and posts a runner after delay, and
 * the runner reports count to listener and sends 1001 again. A 1002 message cancels the pending
 * runner and resets count.
 */
package cn.cd.gfdz.mylibrary.util

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.image2.ImageHelper
import app.image2.ResultCallback

class RecycleHandler(private var delay: Long) : Handler(Looper.getMainLooper()), ImageHelper {
    private var running = true
    var listener: ResultCallback? = null
    private val runner by lazy {
        Runnable {
            listener?.onResult(count)
            sendEmptyMessage(1001)
        }
    }
    var count = 0
        private set

    // 1001: schedule the next tick, 1002: stop and reset the counter
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when (msg.what) {
            1001 -> {
                // Clearing first keeps at most one runner pending, even if 1001 arrives twice.
                removeCallbacks(runner)
                if (running) {
                    count++
                    postDelayed(runner, delay)
                }
            }
            1002 -> {
                removeCallbacks(runner)
                count = 0
            }
        }
    }
}
