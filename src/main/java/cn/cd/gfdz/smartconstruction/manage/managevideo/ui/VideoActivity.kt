/*
 * Landscape screen that plays one camera's live stream from a LiveBean passed in the intent extra
 * "live". Playback starts once the SurfaceView attaches to its window, and playReal picks one of
 * two players: the HK manager drawing into the SurfaceView, or the DH model drawing into a
 * FrameLayout when the bean has attributes. useHkSdk records that choice so onPause and onStop
 * stop the same player. attached and finishedByUser decide whether onResume restarts playback.
 */
package cn.cd.gfdz.smartconstruction.manage.managevideo.ui

import android.util.Log
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout

import butterknife.BindView
import butterknife.OnClick

import app.databinding.VideoDetailBinding
import app.image2.ComponentRegistry
import kotlin.concurrent.thread

import cn.cd.gfdz.mylibrarydhvedio.DHModel
import cn.cd.gfdz.mylibraryhkvedio.HKManager
import cn.cd.gfdz.smartconstruction.BaseApplication
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.BaseLandOrientationActivity
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import cn.cd.gfdz.smartconstruction.model.LiveBean

import player.PlayCallback

class VideoActivity: BaseLandOrientationActivity<VideoDetailBinding>() {
    /**
     * Both players come from a shared registry, so the stop calls in initViews act on whatever
     * instance the registry already holds.
     */
    private val hkManager by lazy(LazyThreadSafetyMode.NONE) { ComponentRegistry.shared.getOrCreate(HKManager::class.java) }
    private val dhManager by lazy(LazyThreadSafetyMode.NONE) { ComponentRegistry.shared.getOrCreate(DHModel::class.java) }
    /**
     * Starts true and is only ever set to false, by playReal, once a bean with non-empty
     * attributes is seen.
     */
    var useHkSdk = true
    @BindView(R.id.sf_content)
    lateinit var sfContent:SurfaceView
    @BindView(R.id.live_window_content)
    lateinit var flContent:FrameLayout
    @BindView(R.id.live_window)
    lateinit var flWindow:FrameLayout
    lateinit var viewModel: BaseViewModelImpl
    var attached=false
    private var binding: VideoDetailBinding? = null
    private var finishedByUser=false

    override fun initViews() {
        hkManager.stopPlayer(false)
        dhManager.stop(false)
        viewModel = BaseViewModelImpl().getViewModel<BaseViewModelImpl>(this, this, binding)
        // Playback waits for the attach event, so the surface exists before either player is
        // handed a view.
        sfContent.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                attached=true
                playReal()
            }

            override fun onViewDetachedFromWindow(v: View) {
            }

        })
    }

    private fun playReal() {
        if(intent.hasExtra("live")){
            try {
                val live = intent.getSerializableExtra("live") as LiveBean
                // 有大华通道时改用大华 SDK
                if(!live.attributes.isNullOrEmpty()) useHkSdk=false
                if(useHkSdk){
                    flWindow.visibility= View.INVISIBLE
                    // initSdk runs on a new thread that starts at once, and its result arrives in
                    // the callback below.
                    thread(true){
                        hkManager.initSdk(BaseApplication.instance, live.accessToken ?: "") { isSuc ->
                            if (isSuc) {
                                // If no channel has a channelNo, the callback returns: nothing
                                // plays and no warning is shown.
                                val channelBean= live.channelAttributes?.firstOrNull { it.channelNo!=null } ?: return@initSdk
                                val serialNumber = live.serialNumber ?: ""
                                val channelNo = channelBean.channelNo ?: 0

                                hkManager.play(sfContent, serialNumber, channelNo)
                            } else {
                                showSnackWarning("视频播放失败", 2000);
                            }
                        }
                    }

                    return
                }
                sfContent.visibility= View.INVISIBLE
                dhManager.init(BaseApplication.instance,"https://openapi.lechange.cn:443",live.accessToken ?: "")
                // If no attribute has a channelId, nothing plays. A non-numeric channelId makes
                // toInt throw, and the catch below turns that into the failure warning.
                val channelBean=live.attributes?.firstOrNull { it.channelId!=null } ?: return
                dhManager.play(flContent,
                    live.serialNumber ?: "", channelBean.channelId?.toInt() ?: 0,
                    live.playToken ?: "", 1,
                    object : PlayCallback {
                        override fun onPlaySuccess() {}
                        override fun onMessage(msg: String) {
                            // The reload message gets a normal snack. Any other message is shown
                            // as a failure, so "x" becomes "播放失败,x".
                            if (msg == "重新加载中") {
                                showSnackNormal("重新加载中", 2000);
                            } else {
                                showSnackWarning((msg?.let { "播放失败,$it" }
                                    ?: "播放失败").toString(), 2000)
                            }
                        }
                    })
            }catch (e: Exception){
                // This also covers an extra "live" that is not a LiveBean, since the cast then
                // throws.
                Log.e("VideoActivity", "playReal failed", e)
                showSnackWarning("视频播放失败", 2000)
            }
        }
    }
    override fun inflateBinding(inflater: LayoutInflater): VideoDetailBinding {
        // Kept so initViews can pass it to the view model; it stays null until this runs.
        binding=VideoDetailBinding.inflate(inflater)
        return binding!!
    }

    @OnClick
    fun onClick(view: View){
        finish()
        // Stops onResume from restarting playback while the screen is finishing.
        finishedByUser=true;
    }


    override fun onPause() {
        super.onPause()
        // Cleared so the next onResume replays, because the attach listener does not fire again
        // for a view that stays attached.
        attached=false
        if(!useHkSdk){
            dhManager.stop()
        }else{
            hkManager.stopPlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        // Replays only after a pause, such as on return from the background. attached must be
        // false, the user must not have closed the screen, and sfContent must be bound and
        // attached.
        if(!attached && !finishedByUser && ::sfContent.isInitialized && sfContent.isAttachedToWindow) playReal()
    }

    override fun onStop() {
        super.onStop()
        if(useHkSdk){
            hkManager.stopPlayer(false)
        }else{
            dhManager.stop(false)
        }
    }
}
