package cn.cd.gfdz.smartconstruction.main

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.image2.ComponentRegistry
import app.image2.ResultCallback
import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.viewmodel.HttpViewModel
import cn.cd.gfdz.smartconstruction.main.ui.ActivityMain
import cn.cd.gfdz.smartconstruction.main.ui.FragmentMain
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import stubs.backend.BackendServer

/** The main screen from ActivityMain's start, logged in as the seeded manager, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    companion object {
        private lateinit var server: BackendServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = BackendServer.start(0)
            System.setProperty("smartconstruction.baseUrl", server.url())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()

        fun until(what: String, condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 15_000
            while (!condition() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            assertTrue("no $what in time", condition())
        }

        /** Logs in as the app's login screen does (the token is stored), then starts ActivityMain with a network. */
        fun startLoggedIn(): ActivityMain {
            var done = false
            ComponentRegistry.shared.getOrCreate(HttpViewModel::class.java).login("13800000000", "123456", object : ResultCallback {
                override fun onSuccess(data: Any?) { done = true }
            })
            until("login") { done }
            val activity = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
            until("main screen") { mainScreen(activity) != null }
            val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            shadowOf(cm).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
            return activity
        }

        fun mainScreen(activity: ActivityMain): FragmentMain? = fragments(activity.supportFragmentManager.fragments).filterIsInstance<FragmentMain>().firstOrNull()

        private fun fragments(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + fragments(it.childFragmentManager.fragments) }

        /** The tiles' titles as the grid binds them. */
        fun tiles(rcv: RecyclerView): List<Pair<String, Int>> {
            val adapter = rcv.adapter ?: return emptyList()
            return (0 until adapter.itemCount).map { i ->
                val holder = adapter.createViewHolder(rcv, adapter.getItemViewType(i))
                adapter.bindViewHolder(holder, i)
                holder.itemView.findViewWithTag<TextView>("title").text.toString() to i
            }
        }
    }

    @Test
    fun theMainScreenShowsATileForEachOfTheUsersMenus() {
        val activity = startLoggedIn()
        val main = mainScreen(activity)!!
        val rcv = main.rootView.findViewById<CustomRecyclerView>(R.id.rcv)
        until("tiles") { (rcv.adapter?.itemCount ?: 0) > 0 }
        // The seeded manager's menus in their order; the sync-failure tile follows 人员管理 as the project has failures.
        assertEquals(
            listOf("项目中心", "人员登记", "设备管理", "分包管理", "班组管理", "人员管理", "同步失败人员"),
            tiles(rcv).map { it.first }
        )
        until("project name") { main.rootView.findViewById<TextView>(R.id.tv_project).text == "锦江花园二期" }
    }
}
