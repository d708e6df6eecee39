/*
 * Starts the app through AppDriver, once fresh and once after a login has stored a token, and
 * checks which destination the top navigation controller shows once a screen's text has appeared.
 * tearDown stops the driver after each test.
 */
package cn.cd.gfdz.smartconstruction

import cn.cd.gfdz.smartconstruction.login.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start: ActivityMain opens against the backend stand-in; the stored token decides its first screen. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = AppDriver()

    @After
    fun tearDown() = app.stop()

    @Test
    fun withoutATokenTheLoginHostShows() {
        app.start().awaitScreen("fragment_agreement_first")
        assertEquals(R.id.fragment_login_main, app.top.currentDestination?.id)
    }

    @Test
    fun withAStoredTokenTheMainScreenShows() {
        // The login runs before start, so the token is already stored when ActivityMain opens.
        assertTrue(app.loginWorks("13800000000", "123456"))
        app.start().awaitScreen(app.activity.getString(R.string.app_name))
        assertEquals(R.id.fragment_main_main, app.top.currentDestination?.id)
    }
}
