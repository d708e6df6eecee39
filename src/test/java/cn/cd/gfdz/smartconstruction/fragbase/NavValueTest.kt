/*
 * Checks how BaseFragmentNew's nav values move across navigation. A value set on one screen is
 * read by the next. A value set on that next screen is read by the first after popping back, until
 * it is removed. A value set inside a nested host reaches the outer screen it returns to. graphOf
 * builds graphs in code from id and class pairs, and host places a NavHostFragment in a fresh
 * activity.
 */
package cn.cd.gfdz.smartconstruction.fragbase

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import cn.cd.gfdz.mylibrary.base.BaseFragmentNew
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A minimal screen with a platform layout, enough for BaseFragmentNew to create a view.
 */
open class Screen : BaseFragmentNew() {
    override fun getLayoutId() = android.R.layout.simple_list_item_1
}

/**
 * Its own class, so the test can tell which destination is current.
 */
class Screen2 : Screen()

/** A screen that hosts its own graph (as the register and manage screens do), starting at Screen. */
class HostScreen : Screen() {
    /**
     * A bare FrameLayout with the INNER id gives the inner host a container to attach to.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext()).apply { id = INNER }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val inner = NavHostFragment()
        // commitNow attaches the inner host right away, so its navController is available on the
        // next line.
        childFragmentManager.beginTransaction().add(INNER, inner).commitNow()
        inner.navController.graph = graphOf(inner.navController, 10 to Screen::class.java)
    }

    /**
     * A fixed container id, which the test uses to find the inner host.
     */
    companion object { const val INNER = 0x7f0f0001 }
}

/**
 * Turns each pair into a fragment destination with that id and class name, and makes the first
 * pair's id the start. An empty list throws, because screens[0] is read.
 */
fun graphOf(nav: NavController, vararg screens: Pair<Int, Class<*>>): NavGraph {
    // Both navigators come from the controller's own provider, so the destinations belong to the
    // host the graph is set on.
    val fragments = nav.navigatorProvider.getNavigator(FragmentNavigator::class.java)
    return nav.navigatorProvider.getNavigator(NavGraphNavigator::class.java).createDestination().apply {
        screens.forEach { (id, c) -> addDestination(fragments.createDestination().apply { this.id = id; className = c.name }) }
        startDestination = screens[0].first
    }
}

@RunWith(RobolectricTestRunner::class)
class NavValueTest {

    /**
     * Each call builds a new activity, so no two tests share a host.
     */
    private fun host(vararg screens: Pair<Int, Class<*>>): NavHostFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        host.navController.graph = graphOf(host.navController, *screens)
        // Idling runs the pending start navigation before any screen is read.
        idle()
        return host
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Returns this host's current screen, cast to BaseFragmentNew.
     */
    private fun NavHostFragment.screen() = childFragmentManager.primaryNavigationFragment as BaseFragmentNew

    @Test
    fun valueSetBeforeNavigatingIsReadByTheNextScreenAndBackUntilRemoved() {
        val host = host(1 to Screen::class.java, 2 to Screen2::class.java)
        host.screen().setNavValue("person", "bean")
        host.navController.navigate(2)
        idle()
        val next = host.screen()
        assertEquals(Screen2::class.java, next.javaClass)
        assertEquals("bean", next.getNavValue<String>("person"))
        // a value the next screen hands back is read by the first one after popping back
        next.setNavValue("idCardMsg", 7)
        host.navController.popBackStack()
        idle()
        // The value set by the popped screen is still there after the pop and is read by the
        // screen below it.
        assertEquals(7, host.screen().getNavValue<Int>("idCardMsg"))
        host.screen().removeNavValue("idCardMsg")
        // After removeNavValue, the key reads null.
        assertNull(host.screen().getNavValue<Int>("idCardMsg"))
    }

    @Test
    fun valueSetInANestedHostIsReadByTheOuterScreenItReturnsTo() {
        val host = host(1 to Screen::class.java, 2 to HostScreen::class.java)
        host.navController.navigate(2)
        idle()
        // The inner screen is the current fragment of the host in HostScreen's INNER container,
        // which starts at destination 10.
        val inner = (host.screen().childFragmentManager.findFragmentById(HostScreen.INNER) as NavHostFragment).screen()
        inner.setNavValue("tips", "register")
        // Popping the outer host removes HostScreen together with its inner graph, yet the value
        // still reaches screen 1.
        host.navController.popBackStack()
        idle()
        assertEquals("register", host.screen().getNavValue<String>("tips"))
    }
}
