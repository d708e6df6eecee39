package cn.cd.gfdz.smartconstruction.login

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.image2.ComponentRegistry
import app.image2.ResultCallback
import cn.cd.gfdz.mylibrarydatastore.DataStoreImpl
import cn.cd.gfdz.mylibraryidcard.OCRModel
import cn.cd.gfdz.smartconstruction.general.viewmodel.HttpViewModel
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.main.ui.ActivityMain
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.BackendServer

/**
 * Drives the app as a user does, from ActivityMain's start, against a fresh backend stand-in: each
 * test gets its own server and its own shared components (ComponentRegistry), so no state leaks.
 */
class AppDriver {
    val server: BackendServer = BackendServer.start(0)
    lateinit var controller: ActivityController<ActivityMain>
    val activity: ActivityMain get() = controller.get()

    init {
        System.setProperty("smartconstruction.baseUrl", server.url())
        System.setProperty("smartconstruction.faceUrl", server.url())
        System.setProperty("smartconstruction.pushUrl", server.pushUrl())
        ComponentRegistry.shared.javaClass.superclass.getDeclaredField("instances").let {
            it.isAccessible = true
            (it.get(ComponentRegistry.shared) as MutableList<*>).clear()
        }
        // FileProvider keeps its roots statically, under the files dir of the test that first shared a file.
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").let { it.isAccessible = true; (it.get(null) as MutableMap<*, *>).clear() }
        ComponentRegistry.shared.getOrCreate(DataStoreImpl::class.java).attach(RuntimeEnvironment.getApplication())
        ComponentRegistry.shared.getOrCreate(OCRModel::class.java).init(RuntimeEnvironment.getApplication())
        // The device's network is up and validated (the screens check it before they load).
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
    }

    fun start(): AppDriver = apply { controller = Robolectric.buildActivity(ActivityMain::class.java).setup() }

    fun stop() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        server.stop()
    }

    /** Runs the main looper until the condition holds (network replies arrive on it). */
    fun until(what: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out waiting for $what", condition())
    }

    /** Lets pending work (posts, animations, debounced clicks) finish. */
    fun settle() {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun host(fm: androidx.fragment.app.FragmentManager) =
        fm.findFragmentById(R.id.fragment_container) as? NavHostFragment ?: fm.fragments.filterIsInstance<NavHostFragment>().firstOrNull()

    /** The activity's graph: fragment_login_main, fragment_main_main. */
    val top: NavController get() = host(activity.supportFragmentManager)!!.navController

    /** The innermost fragment on screen, through the nested hosts. */
    val screen: Fragment
        get() {
            var f: Fragment = host(activity.supportFragmentManager)!!.childFragmentManager.primaryNavigationFragment!!
            while (true) f = host(f.childFragmentManager)?.childFragmentManager?.primaryNavigationFragment ?: return f
        }

    /** The controller that holds the innermost fragment on screen. */
    val inner: NavController get() = NavHostFragment.findNavController(screen)

    fun awaitScreen(label: String) = until("screen $label, at ${runCatching { inner.currentDestination?.label }.getOrNull()}") {
        runCatching { inner.currentDestination?.label?.toString() == label && screen.view != null }.getOrDefault(false)
    }

    fun <T : View> view(id: Int): T = screen.requireView().findViewById<T>(id)!!

    fun click(id: Int) = press(view(id))

    /**
     * A finger's tap on the view: it is scrolled into sight, must be shown with a size, and the tap goes to its
     * window at the view's centre, so it reaches whatever a finger there would.
     */
    fun press(v: View) {
        reach(v)
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val x = at[0] + v.width / 2f
        val y = at[1] + v.height / 2f
        val t = SystemClock.uptimeMillis()
        v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        settle()
    }

    /** Scrolls the view into sight, as a finger does before it taps or types there; it must then show with a size. */
    private fun reach(v: View) {
        v.requestRectangleOnScreen(android.graphics.Rect(0, 0, v.width, v.height), true)
        settle()
        assertTrue("$v is not shown", v.isShown)
        assertTrue("$v has no size", v.width > 0 && v.height > 0)
    }

    fun type(id: Int, text: String) {
        view<EditText>(id).also(::reach).setText(text)
    }

    val http: HttpViewModel get() = ComponentRegistry.shared.getOrCreate(HttpViewModel::class.java)

    private fun popup(): View? = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing }?.contentView

    /** Texts shown in the window and in the popup on top, snack bars included. */
    fun texts(): List<String> = mutableListOf<String>().also { collect(activity.window.decorView, it); popup()?.let { p -> collect(p, it) } }

    /** Clicks the view showing this text in the popup on top (dialog buttons). */
    fun clickText(text: String) {
        val out = mutableListOf<View>()
        find(popup()!!, text, out)
        press(out.first())
    }

    /** Opens a picker row's popup and picks the entry showing this text. */
    fun pick(id: Int, text: String) {
        click(id)
        until("popup entry $text") { texts().contains(text) }
        clickText(text)
    }

    private fun find(v: View, text: String, out: MutableList<View>) {
        if (v is TextView && v.text.toString() == text) out += v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text, out)
    }

    /** Whether the server takes this phone and password (the app's own login call). */
    fun loginWorks(phone: String, pwd: String): Boolean {
        var token: Any? = null
        http.login(phone, pwd, object : ResultCallback {
            override fun onSuccess(data: Any?) { token = data }
            override fun onFailure(error: Any?) { token = false }
        })
        until("login reply") { token != null }
        return token is String
    }

    /** The texts shown inside one view (a list row, a popup). */
    fun textsOf(v: View): List<String> = mutableListOf<String>().also { collect(v, it) }

    /** A finger's tap on the row over one of its views (down and up at one point): rows tell a tap from a swipe so. */
    fun tap(row: View, on: View) {
        val r = IntArray(2).also { row.getLocationInWindow(it) }
        val v = IntArray(2).also { on.getLocationInWindow(it) }
        val x = v[0] - r[0] + 5f
        val y = v[1] - r[1] + on.height / 2f
        val t = SystemClock.uptimeMillis()
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        settle()
    }

    /** Fills the group form's name, leader and phone, and confirms it. */
    fun fillGroup(name: String, leader: String, phone: String) {
        type(R.id.et_group_name, name)
        type(R.id.et_group_leader_name, leader)
        type(R.id.et_group_leader_phone, phone)
        click(R.id.btn_sure)
    }

    /** Waits out a snack, which lies over the title bar for its two seconds. */
    fun snackGone() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))

    /** The title bar's side button (修改 / 添加 / 确定 ...). */
    fun titleSide() = press(activity.findViewById(R.id.title_right))

    /** Types into the screen's search box and sends the keyboard's search action. */
    fun search(text: String) {
        type(R.id.et_search, text)
        view<EditText>(R.id.et_search).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle()
    }

    /** On the main screen, once the project and the tile are loaded, opens the tile with this title. */
    fun openTile(title: String) {
        awaitScreen(activity.getString(R.string.app_name))
        until("the project") { view<TextView>(R.id.tv_project).text.isNotEmpty() }
        val rcv = view<RecyclerView>(R.id.rcv)
        until("the tile $title") { tile(rcv, title) != null }
        press(tile(rcv, title)!!)
    }

    /** The tile on screen with this title. */
    private fun tile(rcv: RecyclerView, title: String): View? =
        (0 until rcv.childCount).map { rcv.getChildAt(it) }.firstOrNull { it.findViewWithTag<TextView>("title")?.text == title }

    private fun collect(v: View, out: MutableList<String>) {
        if (v is TextView) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i), out)
    }

    fun awaitText(text: String) = until("text \"$text\" in ${texts()}") { texts().any { it.contains(text) } }

    /** A finger pulls the screen's list down: the refresh spinner shows and the screen reloads. */
    fun pullDown() {
        val r = view<SwipeRefreshLayout>(R.id.refresh)
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 150f, MotionEvent.ACTION_MOVE to 1000f, MotionEvent.ACTION_UP to 1000f)
            .forEach { (a, y) -> r.dispatchTouchEvent(MotionEvent.obtain(t, t, a, 100f, y, 0)) }
        assertTrue(r.isRefreshing)
        // The spinner's animation, whose end calls the listener, doesn't run here: the listener is called as it would.
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(r) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        settle()
    }

    /** Reports a network to the app, as the system does when one comes up: the main screen then loads the projects. */
    fun online(): AppDriver = apply {
        val cm = activity.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        settle()
    }

    /** Agrees on the first screen and logs in as the seeded manager. */
    /** Agrees on the first screen, which opens the login form. */
    fun agree(): AppDriver = apply {
        awaitScreen("fragment_agreement_first")
        click(R.id.btn_agree)
        awaitScreen("fragment_login")
    }

    fun login(phone: String = "13800000000", pwd: String = "123456"): AppDriver = apply {
        agree()
        type(R.id.et_input, phone)
        type(R.id.et_input_pwd, pwd)
        click(R.id.btn_login)
        until("the main screen") { top.currentDestination?.id == R.id.fragment_main_main }
    }
}
