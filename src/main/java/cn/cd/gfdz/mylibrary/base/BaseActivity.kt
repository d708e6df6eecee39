/*
 * Base activity that wraps each subclass layout in a shared frame with a toolbar and wires
 * lifecycle, navigation, network, permission and event plumbing around it. onCreate inflates the
 * frame, inserts the subclass layout, installs the toolbar, binds views, then calls initData and
 * initView. The observable delegates push title, background and icon changes to the toolbar views
 * when they are assigned. onResume subscribes to the shared RequestSender, mapping incoming
 * integer codes to refresh, reload, back, navigation and title updates, and registers the
 * destination listener and network callback, which onPause removes again. Touches, title clicks
 * and network changes go out on the same RequestSender under their own codes.
 */
package cn.cd.gfdz.mylibrary.base

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsets
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import butterknife.ButterKnife
import cn.cd.gfdz.mylibrary.R
import kotlin.LazyThreadSafetyMode
import kotlin.Pair
import app.image3.PermissionChecker
import permission.PermissionListener
import app.async.ResultChannel
import app.async.RequestSender
import app.image2.ComponentRegistry
import app.image2.ImageHelper


/**
 * The delegates receive this during construction, before subclass fields exist; they only touch
 * the activity when a value is assigned.
 */
@Suppress("LeakingThis")
abstract class BaseActivity : AppCompatActivity(), ImageHelper {

    /**
     * Inflated into R.id.layout_content in onCreate, filling it in both directions.
     */
    abstract val layoutId: Int

    /**
     * Given to the permission checker when it is created and passed again with every permission
     * result, in place of the code the system reports.
     */
    abstract val requestCode: Int

    /** impart permission which want request by system **/
    open val permissions: Array<String?>? = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_FINE_LOCATION,
        )

    //region view from activity
    val rootView: View by lazy(LazyThreadSafetyMode.NONE) { View.inflate(this, R.layout.activity_base, null) }

    /**
     * Null until onCreate assigns the R.id.toolbar view; that assignment makes it the support
     * action bar.
     */
    var mToolbar: Toolbar? by ToolbarProperty(null, this)

    open var titleText: String by TitleProperty("", this)

    protected var showTitle: Boolean by ShowTitleProperty(true, this)

    protected var backGroundView: Int by BackgroundProperty(0, this)

    /**
     * Evaluated once: reading titleLeft or titleRight before onCreate sets mToolbar caches null
     * for the activity's life, which also silences the icon delegates and the code 9 and 10
     * events.
     */
    val titleLeft: TextView? by lazy(LazyThreadSafetyMode.NONE) { mToolbar?.findViewById<TextView>(R.id.title_left) }

    val titleRight: TextView? by lazy(LazyThreadSafetyMode.NONE) { mToolbar?.findViewById<TextView>(R.id.title_right) }

    protected var titleLeftIcon: Int by TitleLeftIconProperty(0, this)
    protected var titleRightIcon: Int by TitleRightIconProperty(0, this)
    //end ;region

    //region navigate from activity
    /** create a nav controller for reuse **/
    abstract fun createNavController(): NavController?

    /** create new listener event on its nav controller **/
    open fun createDestinationChangedListener(): NavController.OnDestinationChangedListener? = null

    /**
     * Built once on first read and used by onResume, onPause and the code 19 label check; code 19
     * navigation calls createNavController again instead.
     */
    open val navController: NavController? by lazy(LazyThreadSafetyMode.NONE) { createNavController() }

    private val destinationChangedListener: NavController.OnDestinationChangedListener? by lazy(LazyThreadSafetyMode.NONE) { createDestinationChangedListener() }
    //end ;region

    //region inject manager use in activity
    private val connectivityManager: ConnectivityManager by lazy(LazyThreadSafetyMode.NONE) {
        val manager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        manager
    }

    /**
     * One instance is kept so the callback unregistered in onPause is the same one registered in
     * onResume.
     */
    private val networkCallback: NetworkStateCallback by lazy(LazyThreadSafetyMode.NONE) { NetworkStateCallback(this) }

    val rxManager: RequestSender by lazy(LazyThreadSafetyMode.NONE) {
        ComponentRegistry.shared.getOrCreate(
            RequestSender::class.java)
    }

    /**
     * Null when permissions is null or empty, so every use goes through ?.; null entries are
     * dropped, e.g. [CAMERA, null] gives [CAMERA].
     */
    val permissionChecker by lazy(LazyThreadSafetyMode.NONE) {
        return@lazy if (permissions?.isNotEmpty() == true) {
            ComponentRegistry.shared.getOrCreate(
                PermissionChecker::class.java).apply {
                setPermissions(permissions?.filterNotNull() ?: arrayListOf())
                requestCode = this@BaseActivity.requestCode
            }
        } else null
    }
    //end ;region

    //region life cycle
    /** when init activity view on first call **/
    abstract fun initView()

    /** when init activity data first call **/
    abstract fun initData()

    open fun applyBackground(v: View, isTransparent: Boolean) {
        applyBackgroundTo(v, isTransparent)
    }

    //region button back press
    override fun onBackPressed() {
        // The superclass handles back first; the root view background is applied afterwards with
        // isTransparent false.
        super.onBackPressed()
        applyBackground(rootView, false)
    }

    //end ;region

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rootView.apply {
            setContentView(this)
            // The subclass layout is added inside the frame's content container rather than
            // replacing it; -1, -1 is MATCH_PARENT for width and height.
            rootView.findViewById<LinearLayout>(R.id.layout_content).apply {
                addView(View.inflate(context, layoutId, null), -1, -1)
            }
            // Must follow setContentView: the assignment runs ToolbarProperty, which calls
            // setSupportActionBar on the found view.
            mToolbar = findViewById(R.id.toolbar)
        }
        // Runs after the subclass layout is inserted so its views can be bound.
        ButterKnife.bind(this)
        rootView.setOnApplyWindowInsetsListener { v, insets ->
            applyBottomInset(
                v,
                insets
            )
        }
        // initData runs before initView, and both run after the toolbar exists, so titles and
        // icons set there reach their views.
        initData()
        initView()

        // Attached only when the toolbar holds these views; clicks go to the private handlers
        // below.
        titleLeft?.setOnClickListener(::onTitleLeftClick)
        titleRight?.setOnClickListener(::onTitleRightClick)

    }

    /**
     * Every touch event is reported as code 12: ACTION_DOWN and ACTION_MOVE emit true, ACTION_UP
     * emits false, and a null event also emits true.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // true while the touch has not been released
        val pressed = ev?.action != MotionEvent.ACTION_UP
        rxManager.sendRequest(12) { it.emit(pressed) }
        return super.dispatchTouchEvent(ev)
    }

    override fun onPause() {
        super.onPause()
        // Removed here and re-added in onResume, so the listener only fires while the activity is
        // resumed.
        destinationChangedListener?.let {
            navController?.removeOnDestinationChangedListener(
                it
            )
        }
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    override fun onResume() {
        super.onResume()
        // Each resume subscribes a listener that dispatches on data.first; codes not listed are
        // ignored.
        rxManager.subscribe(object : ResultChannel {
            override fun <T> onEvent(data: Pair<Int, T>) {
                when (data.first) {
                    2 -> onRequestRefresh()
                    3 -> onReload()
                    5 -> onBackPressed()
                    19 -> {
                        // No navigation happens while the current destination's label is
                        // fragment_login.
                        if (navController?.currentDestination?.label == "fragment_login") return
                        val navController = createNavController()
                        if (navController != null) {
                            // data.second must be an Int resource id; any other type throws
                            // ClassCastException.
                            onDestinationChanged(navController,
                                data.second as Int)
                        }
                    }
                    9 -> {
                        val titleLeft = this@BaseActivity.titleLeft ?: return
                        // post queues the change on the view's message queue, so it runs on the UI
                        // thread.
                        titleLeft.post {
                            val source = data.second
                            // A String shows text with no background; an Int is a drawable id
                            // shown with no text; any other type leaves the view unchanged.
                            if (source is String) {
                                titleLeft.text = source
                                titleLeft.background = null

                            } else if (source is Int) {
                                titleLeft.text = null
                                titleLeft.background =
                                    resolveDrawable(source, titleLeft.context)
                            } else return@post
                            titleLeft.postInvalidate()
                        }
                    }
                    10 -> {
                        val titleRight = this@BaseActivity.titleRight ?: return
                        // Same as code 9 for the right view, without the explicit invalidate.
                        titleRight.post {
                            val source = data.second
                            if (source is String) {
                                titleRight.background = null
                                titleRight.text = source

                            } else if (source is Int) {
                                titleRight.text = null
                                titleRight.background =
                                    resolveDrawable(source, titleRight.context)
                            }
                        }
                    }
                    // Goes through TitleProperty, updating the toolbar title; data.second must be
                    // a String.
                    11 -> titleText = data.second as String
                }
            }

            override fun onMessage(data: Pair<Int, String?>) {
            }
        })
        navController?.apply {
            // Added only when the subclass supplies a listener.
            if (destinationChangedListener != null) {
                addOnDestinationChangedListener(destinationChangedListener!!)
            }
        }
        // Set on each resume; grant and denial results are routed to the open hooks below.
        permissionChecker?.setListener(object : PermissionListener {
            override fun onPermissionResult(requestCode: Int) {
                onPermissionGranted()
            }

            override fun onPermissionDeniedResult(requestCode: Int) {
                onPermissionDenied()
            }
        })
        // Registered with a default request on each resume and removed in onPause, so network
        // hooks fire only while resumed.
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().build(), networkCallback)
    }

    //region nav controller impart operator
    /** when view navigate call change event data **/
    open fun onDestinationChanged(navController: NavController, resource: Int) {
        navController.navigateTo(resource)
    }

    /** resolves the drawable for the given resource id **/
    open fun resolveDrawable(resource: Int, context: Context): Drawable? {
        return getDrawableOrNull(resource, context)
    }

    //end ;region

    open fun onClickTitleSide(left: Boolean = true) {

    }

    /**
     * Runs the left-side hook, then reports the click as code 13 with true; the right side passes
     * false and uses code 14.
     */
    private fun onTitleLeftClick(v: View) {
        onClickTitleSide()
        rxManager.sendRequest(13) { it.emit(true) }
    }

    private fun onTitleRightClick(v: View) {
        onClickTitleSide(false)
        rxManager.sendRequest(14) { it.emit(true) }
    }

    fun onReload() {

    }

    fun onRequestRefresh() {

    }

    /**
     * Both network hooks report on code 17: true when a network appears, false on loss or
     * unavailability.
     */
    open fun onNetAvailable() {
        rxManager.sendRequest(17) { it.emit(true) }
    }

    open fun onUnAvailable() {
        rxManager.sendRequest(17) { it.emit(false) }
    }

    /** after requesting permission called from activity **/
    open fun onPermissionGranted() {

    }

    open fun onPermissionDenied() {

    }
    //end ;region

    //region extensions
    fun setLightStatusBar() {
        window.setBackgroundDrawableResource(R.drawable.bg_light_status_bar)
        // Hides the status bar after setting the light window background; setDarkStatusBar shows
        // it again with light-status-bar appearance turned off.
        WindowInsetsControllerCompat(window, rootView).hide(WindowInsetsCompat.Type.statusBars())
    }

    fun setDarkStatusBar() {
        window.setBackgroundDrawableResource(R.drawable.bg_dark_status_bar)
        WindowInsetsControllerCompat(window, rootView).apply {
            show(WindowInsetsCompat.Type.statusBars())
            setAppearanceLightStatusBars(false)
        }
    }

    /**
     * Pads the view's bottom by the system window inset, e.g. a 48 px navigation bar gives 48 px
     * bottom padding; insets are returned unconsumed so children still receive them.
     */
    private fun applyBottomInset(v: View, insets: WindowInsets): WindowInsets {
        val inset = insets.systemWindowInsetBottom
        v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, inset)
        return insets
    }

    override fun onSupportNavigateUp(): Boolean {
        "onSupportNavigateUp_${navController?.graph?.label}".log()
        return super.onSupportNavigateUp()
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the navigation pop animations replace the pending
        // transition.
        ActivityNavigator.applyPopAnimationsToPendingTransition(this)
    }
    //end;region

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Volume down is consumed and rebroadcast locally with the key code as an extra; returning
        // true stops the default handling, and other keys go to the superclass.
        return if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            val intent = Intent("key_event_action")
            intent.putExtra("key_event_extra", keyCode)
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The activity's own requestCode is passed, not the requestCode parameter.
        permissionChecker?.onPermissionResult(this.requestCode, grantResults)
    }
    //end ;region

    //endregion

    companion object {

    }
}
