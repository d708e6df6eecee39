/*
 * Wraps one Lechange play window and forwards its playback results to a PlayListener. attachTo
 * creates the window on the first parent passed and registers the event listener, and later calls
 * reuse that window. playRtsp starts real-time playback on the window and does nothing if no
 * window exists. stop ends the stream, and when keep is false it also releases the window so the
 * next attachTo builds a new one.
 */
package cn.cd.gfdz.mylibrarydhvedio

import android.view.ViewGroup
import com.lechange.opensdk.listener.LCOpenSDK_EventListener
import com.lechange.opensdk.media.LCOpenSDK_ParamReal
import com.lechange.opensdk.media.LCOpenSDK_PlayWindow
import playback.PlayListener

class Player {
    private var playWindow: LCOpenSDK_PlayWindow? = null
    /**
     * The listener is created lazily so it can hold this Player, and its creation is not
     * synchronised.
     */
    private val eventListener by lazy(LazyThreadSafetyMode.NONE) {
        PlayerEventListener(this)
    }
    var listener: PlayListener? = null
        private set
    private var deviceAlias: String? = null
    fun attachTo(parent: ViewGroup): Player {
        if (playWindow == null) {
            playWindow = LCOpenSDK_PlayWindow().also {
                it.initPlayWindow(parent.context, parent, 0, false)
                it.setWindowListener(eventListener)
            }
        }
        return this@Player
    }

    fun playRtsp(
        token: String,
        deviceId: String,
        channel: Int,
        playToken: String,
        streamType: Int,
    ): Player {
        // deviceAlias is never assigned in this class, so the device id is always used as the
        // alias.
        LCOpenSDK_ParamReal(token, deviceId, channel, deviceAlias ?: deviceId, playToken, streamType, true, true).also {
            playWindow?.playRtspReal(it)
        }
        return this@Player
    }

    //设置事件监听
    fun setListener(listener: PlayListener?): Player {
        this@Player.listener = listener
        return this@Player
    }

    fun stop(keep: Boolean) {
        playWindow?.stopRtspReal(keep)
        // With keep true the window is kept so a later attachTo can reuse it.
        if (keep == false) {
            playWindow?.uninitPlayWindow()
            playWindow = null
        }
    }

    /*******************播放事件********************/
    private class PlayerEventListener(private val player: Player) : LCOpenSDK_EventListener() {
        override fun onPlayBegan(result: Int) {
            super.onPlayBegan(result)
        }

        override fun onPlayFinished(result: Int) {
            super.onPlayFinished(result)
        }

        override fun onPlayerResult(channelID: Int, code: String?, result: Int) {
            super.onPlayerResult(channelID, code, result)
            // Maps the SDK result code to a listener call: "1000" reports success, each listed
            // code gets its own message, and any other code, including null, gets the generic
            // failure message.
            when (code) {
                "1000" -> {
                    player.listener?.onPlaySuccess()
                }
                "99" -> {
                    player.listener?.onMessage("平台网络错误")
                }
                "1000005", "7" -> {
                    player.listener?.onMessage("请重新输入设备密码")
                }
                "408100" -> {
                    player.listener?.onMessage("重新加载中")
                }
                else -> {
                    player.listener?.onMessage("播放失败")
                }
            }
        }

        override fun onReceiveData(nPort: Int, nLen: Int) {
            super.onReceiveData(nPort, nLen)
        }

    }
}
