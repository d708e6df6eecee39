/*
 * Main-thread handler that, after normal dispatch of a message whose what is 1001, schedules one
 * heartbeat send through the WebSocket builder sixty seconds later.
 */
package app.imaging

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.image2.ImageHelper
import cn.cd.gfdz.mylibrary.util.net.websocket.WebSocketBuilder

class HeartbeatHandler(private val builder: WebSocketBuilder) : Handler(Looper.getMainLooper()), ImageHelper {
    override fun dispatchMessage(msg: Message) {
        super.dispatchMessage(msg)
        if (msg.what == 1001) {
            this.postDelayed({ builder.send("heart_beat_app") }, 60000)
        }
    }

}
