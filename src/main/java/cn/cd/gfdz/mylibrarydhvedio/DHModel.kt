/*
 * Plays one live RTSP stream through the Lechange open SDK. init must run first, because it stores
 * the token that play later passes on. Each play starts a new thread with its own Looper and quits
 * the previous looper. stop ends playback and quits the current looper.
 */
package cn.cd.gfdz.mylibrarydhvedio

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import com.lechange.opensdk.api.InitParams
import com.lechange.opensdk.api.LCOpenSDK_Api
import playback.PlayListener
import kotlin.concurrent.thread

class DHModel {
    private val player by lazy { Player() }
    private lateinit var token: String
    @Volatile
    private var looper: Looper? = null

    fun init(context: Application, host: String, token: String) {
        this.token = token
        // The SDK is given the host with any https prefix removed.
        LCOpenSDK_Api.initOpenApi(InitParams(context, host.replace("https://",""), token))
    }

    fun play(
        parent: ViewGroup,
        deviceId: String,
        channel: Int,
        playToken: String,
        streamType: Int,
        listener: PlayListener?
    ) {
        thread(true) {
            Looper.prepare()
            looper?.quitSafely()
            looper = Looper.myLooper()
            player.attachTo(parent).setListener(listener).playRtsp(
                token,
                deviceId,
                channel,
                playToken,
                streamType
            )
            // This blocks the thread until stop or a later play quits this looper.
            Looper.loop()
        }
    }

    fun stop(needDestroy: Boolean = true) = player.stop(needDestroy).also {
        looper?.quitSafely()
        looper = null
    }
}
