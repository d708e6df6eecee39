/*
 * Wraps a cloud video SDK for live view of one device channel. initSdk starts authorization, and
 * its result sets enabled and is passed to the stored initCallback. play runs on a new thread that
 * prepares a Looper, then either restarts the held player or, when enabled, creates one for the
 * serial and channel, binds it to the surface and starts live view. Live-view failures are sorted
 * by error code into specific PlayCallback calls or a message for onPlayError. The single player
 * is shared between play and stopPlayer through the player field.
 */
package cn.cd.gfdz.mylibraryhkvedio

import android.app.Application
import android.os.Looper
import android.util.Log
import android.view.SurfaceView
import com.hikvision.cloud.sdk.CloudOpenSDK
import com.hikvision.cloud.sdk.core.CloudOpenSDKListener
import com.hikvision.cloud.sdk.core.CloudVideoPlayer
import com.hikvision.cloud.sdk.core.OnCommonCallBack
import player.PlayCallback
import kotlin.concurrent.thread

class HKManager {

    /**
     * Built on first access with no locking; debug logging and the encrypted data cache are
     * switched on before the instance is returned.
     */
    val hkSdk by lazy(LazyThreadSafetyMode.NONE) {
        CloudOpenSDK.getInstance().setLogDebugMode(true).setDataCacheEncrypt(true, "YOUR_CACHE_ENCRYPT_KEY")
    }

    private val authCallback by lazy(LazyThreadSafetyMode.NONE) {
        AuthCallback()
    }

    /**
     * Starts true, so play can create players before authorization answers; AuthCallback
     * overwrites it with the outcome.
     */
    var enabled = true

    var initCallback: ((flag: Boolean) -> Unit)? = null

    /**
     * Returns null while enabled is false, so play then stores null and starts nothing.
     */
    private fun createPlayer2(serialNo: String, channelNo: Int) =
        if (enabled) hkSdk.createPlayer(serialNo, channelNo) else null

    /**
     * The authorization outcome arrives through authCallback, which updates enabled and then calls
     * the function stored here.
     */
    fun initSdk(application: Application, token: String, initCallback: (flag: Boolean) -> Unit) {
        hkSdk.init(application, token, authCallback)
        this.initCallback = initCallback
    }

    fun play(
        surface: SurfaceView,
        serialNo: String,
        channelNo: Int,
        callback: PlayCallback? = null
    ) {
        Log.e("tedu", "playReal_$serialNo \n${channelNo}\n")
        // The player callbacks need a Looper on this worker thread
        thread(start = true) {
            Looper.prepare()
            // A held player is restarted as it is; the surface, serial and channel passed to this
            // call are not applied to it.
            val cache = player
            if (cache != null) {
                cache.startRealPlay()
            } else {
                var temp = createPlayer2(serialNo, channelNo)
                temp?.apply {
                    setSurfaceHolder(surface.holder)
                    setOnRealPlayListener(RealPlayListener(callback, serialNo))
                    startRealPlay()
                }
                // Stored even when null, so a later play tries to create a player again.
                player = temp
            }
            // loop blocks, keeping this thread alive to deliver listener callbacks after play
            // returns.
            Looper.loop()
        }
    }


    var player: CloudVideoPlayer? = null


    fun stopPlayer(andRelease: Boolean = true) {
        player?.stopRealPlay()
        if (!andRelease) {
            player?.release()
            player = null
        }
    }

    private class RealPlayListener(
        private val callback: PlayCallback?,
        private val serialNo: String
    ) : CloudOpenSDKListener.OnRealPlayListener {
        override fun onRealPlaySuccess() {
            callback?.onPlaySuccess()
        }

        override fun onRealPlayFailed(
            errorCode: Int,
            message: String?,
            description: String?,
            moreInfo: String?
        ) {
            // Starts from description; listed codes either swap in a fixed message or go to a
            // dedicated callback and clear msg. For example, 400036 calls onRetry(true) and
            // nothing reaches onPlayError, 10100 sends the fixed server message, and an unlisted
            // code with a null description reports nothing.
            var msg = description
            when (errorCode) {
                10100 -> msg = "服务器异常"
                10125 -> {
                    callback?.onDeviceBusy()
                    msg = null
                }
                105001 -> msg = "设备已被别人添加"
                120003, 120004 -> msg = "需要升级"
                400035 -> {
                    callback?.onUpgrade()
                    msg = null
                }
                400036 -> {
                    callback?.onRetry(true)
                    msg = null
                }
                110002 -> {
                    callback?.onDeviceAdded(true)
                    msg = null
                }
            }
            if (msg != null) {
                callback?.onPlayError(msg!!)
            }
            Log.e("tedu", "playReal_播放错误$serialNo \n${errorCode}\n${msg}")
        }

        override fun onStopRealPlaySuccess() {
        }

        override fun onVideoSizeChanged(width: Int, height: Int) {
        }
    }


    /**
     * Declared inner so it can write enabled and read initCallback of the owning manager.
     */
    private inner class AuthCallback : OnCommonCallBack {
        override fun onSuccess() {
            enabled = true
            initCallback?.invoke(true)
        }

        override fun onFailed(e: Exception?) {
            enabled = false
            initCallback?.invoke(false)
        }
    }
}
