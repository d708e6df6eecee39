package cn.cd.gfdz.smartconstruction

import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import app.image2.ComponentRegistry
import app.image2.ResultCallback
import cn.cd.gfdz.mylibrarydatastore.DataStoreImpl
import cn.cd.gfdz.smartconstruction.general.viewmodel.HttpViewModel
import cn.cd.gfdz.smartconstruction.main.ui.ActivityMain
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
import stubs.backend.BackendServer

/** The start: ActivityMain opens against the backend stand-in; the stored token decides its first screen. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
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
    }

    private val dataStore
        get() = ComponentRegistry.shared.getOrCreate(DataStoreImpl::class.java).apply { attach(RuntimeEnvironment.getApplication()) }

    private fun idle(condition: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + 3_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (!condition() && System.currentTimeMillis() < end)
    }

    /** The destination shown by the activity's host and by the host nested in it. */
    private fun open(): Pair<Int?, CharSequence?> {
        Robolectric.buildActivity(ActivityMain::class.java).setup().use { ac ->
            val outer: NavController = ac.get().findNavController(R.id.fragment_container)
            fun inner() = (ac.get().supportFragmentManager.findFragmentById(R.id.fragment_container)
                ?.childFragmentManager?.primaryNavigationFragment?.childFragmentManager
                ?.findFragmentById(R.id.fragment_container) as? NavHostFragment)?.navController?.currentDestination
            idle { inner() != null }
            return outer.currentDestination?.id to inner()?.label
        }
    }

    @Test
    fun withoutATokenTheLoginHostShows() {
        dataStore.clearUserCache()
        assertEquals(R.id.fragment_login_main to "fragment_agreement_first", open())
    }

    @Test
    fun withAStoredTokenTheMainScreenShows() {
        dataStore.clearUserCache()
        var ok = false
        ComponentRegistry.shared.getOrCreate(HttpViewModel::class.java).login("13800000000", "123456", object : ResultCallback {
            override fun onSuccess(data: Any?) { ok = true }
        })
        idle { ok }
        assertTrue(ok)
        val app = RuntimeEnvironment.getApplication().getString(R.string.app_name)
        assertEquals(R.id.fragment_main_main to app, open())
    }
}
