/*
 * Hosts screens that must run in landscape. onCreate requests landscape and builds the view only
 * once the activity is landscape or is recreated with the saved "init" flag. onResume fetches the
 * user, then the project, through the view model and opens a websocket carrying both numbers.
 * onPause clears the resumed flag and closes the socket. Subclasses supply the binding and set up
 * their views in initViews or initData.
 */
package cn.cd.gfdz.smartconstruction.general.ui

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

import butterknife.ButterKnife

import app.async.RequestSender
import app.image2.ComponentRegistry
import app.image2.ImageHelper

import cn.cd.gfdz.mylibrary.util.net.websocket.WebSocketManager
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.viewmodel.HttpViewModel
import cn.cd.gfdz.smartconstruction.util.SnackBarUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseLandOrientationActivity<T : ViewBinding> : AppCompatActivity(), ImageHelper {
    /**
     * Resolved on first use with no locking, unlike the two lazies below, which use the default
     * synchronized mode.
     */
    val webSocketManager: WebSocketManager by lazy(LazyThreadSafetyMode.NONE) {
        ComponentRegistry.shared.getOrCreate(WebSocketManager::class.java)
    }
    val rxJavaManager by lazy {
        ComponentRegistry.shared.getOrCreate(RequestSender::class.java)
    }
    val httpViewModel by lazy {
        ComponentRegistry.shared.getOrCreate(HttpViewModel::class.java)
    }

    /**
     * Assigned only when onCreate builds the view; while it is null, the snack helpers show
     * nothing.
     */
    var rootView: View? = null
    private var resumed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = inflateBinding(layoutInflater)
        // On a first launch in portrait, there is no bundle and the orientation is not landscape,
        // so this branch only requests landscape and sets no content. If the rotation recreates
        // the activity, onSaveInstanceState has stored "init", and the next onCreate takes the
        // else branch.
        if ((savedInstanceState == null || !savedInstanceState.containsKey("init")) &&
            resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            "onCreate_横屏".log()
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            "onCreate_加载数据".log()
            // Requested again here so the recreated activity stays locked to landscape.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            rootView = binding.root
            setContentView(binding.root)

            applyWindowStyle(binding.root)

            // Bound after setContentView, so the views it looks up already exist.
            ButterKnife.bind(this)
            initViews()
        }

    }

    override fun onPause() {
        super.onPause()
        resumed = false
        webSocketManager.close()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        httpViewModel.fetchUserByProjectNo {
            // A null user or project ends the chain quietly, and no socket is opened.
            val userId = it?.userId?.toLong() ?: return@fetchUserByProjectNo
            httpViewModel.fetchProjectDetail {
                val projectNo = it?.projectNo ?: return@fetchProjectDetail
                // The fetch may finish after onPause; this check stops a connection that onPause
                // could no longer close.
                if (!resumed) return@fetchProjectDetail
                webSocketManager.connect("ws://www.server.example/dm/socket?projectNo=$projectNo&personNo=$userId&type=app", null)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        "onCreate_保存数据".log()
        // This is the flag onCreate checks before building the view.
        outState.putBoolean("init", true)
    }

    override fun onBackPressed() {
        // 禁用返回键
    }

    abstract fun inflateBinding(inflater: LayoutInflater): T
    // The screens set up their views under either name.
    open fun initViews() = initData()
    /**
     * Empty by default, so a subclass that overrides neither method sets nothing up.
     */
    open fun initData() {}

    private fun applyWindowStyle(rootView: View) {
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        // 设置窗口背景
        window.setBackgroundDrawableResource(R.mipmap.login_back)
        val helper = WindowInsetsControllerCompat(window, rootView)
        helper.hide(WindowInsetsCompat.Type.statusBars())
        helper.hide(WindowInsetsCompat.Type.navigationBars())
    }

    fun showSnackNormal(msg: String, duration: Int) {
        // Any exception while showing the snackbar is caught and dropped.
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                rootView?.let { SnackBarUtils.getOrCreate().showSuccessSnackbar(it, msg, duration) }
            } catch (e: Exception) {
            }
        }
    }

    fun showSnackWarning(msg: String, duration: Int) {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                rootView?.let { SnackBarUtils.getOrCreate().showErrorSnackbar(it, msg, duration) }
            } catch (e: Exception) {
            }
        }
    }
}
