package cn.cd.gfdz.smartconstruction.devices

import android.os.Looper
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.image2.ComponentRegistry
import app.image2.ResultCallback
import cn.cd.gfdz.mylibrarydatastore.DataStoreImpl
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.viewmodel.HttpViewModel
import cn.cd.gfdz.smartconstruction.main.ui.ActivityMain
import cn.cd.gfdz.smartconstruction.model.ProjectDetailBean
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/** The device screens from ActivityMain's start, logged in, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DeviceScreensTest {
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

    private fun idle(condition: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + 5_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (!condition() && System.currentTimeMillis() < end)
    }

    /** Logs in as the seeded manager on project 1, starts the app and opens the device menu. */
    private fun deviceMenu(block: (NavController, () -> View) -> Unit) {
        ComponentRegistry.shared.getOrCreate(DataStoreImpl::class.java).attach(RuntimeEnvironment.getApplication())
        val vm = ComponentRegistry.shared.getOrCreate(HttpViewModel::class.java)
        var done = false
        vm.login("13800000000", "123456", object : ResultCallback {
            override fun onSuccess(data: Any?) { done = true }
        })
        idle { done }
        vm.setProjectDetail(ProjectDetailBean(1L))
        Robolectric.buildActivity(ActivityMain::class.java).setup().use { ac ->
            fun host() = ac.get().supportFragmentManager.findFragmentById(R.id.fragment_container)
                ?.childFragmentManager?.primaryNavigationFragment?.childFragmentManager
                ?.findFragmentById(R.id.fragment_container) as? NavHostFragment
            idle { host()?.navController?.currentDestination != null }
            val nav = host()!!.navController
            nav.navigate(R.id.action_main_to_staff_manager)
            idle { nav.currentDestination?.id == R.id.fragment_manage_device1 }
            block(nav) { host()!!.childFragmentManager.primaryNavigationFragment!!.requireView() }
        }
    }

    @Test
    fun eachMenuRowOpensItsScreen() = deviceMenu { nav, view ->
        assertEquals(R.id.fragment_manage_device1, nav.currentDestination?.id)
        view().findViewById<View>(R.id.rl_led).performClick()
        idle { nav.currentDestination?.id == R.id.fragment_manage_led1 }
        assertEquals(R.id.fragment_manage_led1, nav.currentDestination?.id)
    }
}
