/*
 * Checks that the shared request bus drives navigation. Code 7 carries a destination id and a
 * value, and codes 13 and 14 reach the current screen's onTitleSideClick. BusScreen records each
 * side flag so the test can read them in order.
 */
package cn.cd.gfdz.smartconstruction.fragbase

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.async.RequestSender
import app.image2.ComponentRegistry
import cn.cd.gfdz.smartconstruction.general.ui.BaseFragmentEx
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

open class BusScreen : BaseFragmentEx() {
    /**
     * Holds the side flags in the order the calls arrive.
     */
    val sideClicks = mutableListOf<Boolean>()
    override fun getLayoutId() = android.R.layout.simple_list_item_1
    override fun onTitleSideClick(leftSide: Boolean) { sideClicks += leftSide }
}

/**
 * A distinct class, so the test can tell the second destination from the start one.
 */
class BusScreen2 : BusScreen()

@RunWith(RobolectricTestRunner::class)
class BusNavigationTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun code7OpensTheDestinationWithItsValueAndTitleClicksReachTheCurrentScreen() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        host.navController.graph = graphOf(host.navController, 1 to BusScreen::class.java, 2 to BusScreen2::class.java)
        idle()
        // getOrCreate returns the registry's RequestSender and creates it on first use.
        val bus = ComponentRegistry.shared.getOrCreate(RequestSender::class.java)

        // The pair holds destination 2 and a value, which the opened screen reads under the
        // "general" key.
        bus.sendRequest<Pair<Int, String>>(7) { it.emit(2 to "privacy") }
        // Idling lets the navigation triggered by code 7 run before the current screen is read.
        idle()
        // primaryNavigationFragment is the host's current screen.
        val next = host.childFragmentManager.primaryNavigationFragment as BusScreen
        assertEquals(BusScreen2::class.java, next.javaClass)
        assertEquals("privacy", next.getNavValue<String>("general"))

        // BaseActivity sends 13 for the title's left side and 14 for its right side
        bus.sendRequest<Boolean>(14) { it.emit(true) }
        bus.sendRequest<Boolean>(13) { it.emit(true) }
        assertEquals(listOf(true, false), next.sideClicks)
    }
}
