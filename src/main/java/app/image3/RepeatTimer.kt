/*
 * On the main thread, counts from 1 up to limit, or from limit down to 1. It reports each step to
 * the callback one delay apart, then resets for the next start.
 */
package app.image3

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.image2.ImageHelper
import app.image2.ResultCallback

class RepeatTimer(
    private val limit: Int,
    private val ascending: Boolean = true,
    private val delayMillis: Long = 1_000L
) : Handler(Looper.getMainLooper()), ImageHelper {


    private var callback: ResultCallback? = null

    private var current: Int = if (ascending) 1 else limit

    /**
     * Goes through the message queue so that each tick runs in handleMessage.
     */
    private val tickTask = Runnable {
        sendEmptyMessage(1)
    }

    fun setCallback(callback: ResultCallback?) {
        this.callback = callback
    }

    fun start(): Boolean = sendEmptyMessage(1)

    private fun requestStop(): Boolean = sendEmptyMessage(2)

    // 1: report the current step and schedule the next one, 2: stop and reset
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when (msg.what) {
            1 -> {
                callback?.onResult(current)
                // At the last step it stops instead of advancing, so limit 3 ascending reports 1,
                // 2, 3 and then resets to 1.
                if ((ascending && current == limit) || (!ascending && current == 1)) {
                    requestStop()
                    return
                }
                current += if (ascending) 1 else -1
                // Drops any queued tick so that an extra start doesn't run two chains.
                removeCallbacks(tickTask)
                postDelayed(tickTask, delayMillis)
            }

            2 -> {
                removeCallbacks(tickTask)
                current = if (ascending) 1 else limit
            }
        }
    }
}
