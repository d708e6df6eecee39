package cn.cd.gfdz.smartconstruction.login

import android.widget.TextView
import cn.cd.gfdz.smartconstruction.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The first start (issue 6): with no stored token the app stays on the login host and asks for the agreement. */
@RunWith(RobolectricTestRunner::class)
class LoginStartTest {
    private val app = AppDriver()

    @After
    fun tearDown() = app.stop()

    @Test
    fun withoutATokenTheLoginHostShowsTheAgreement() {
        app.start()
        app.awaitScreen("fragment_agreement_first")
        app.settle()
        assertEquals(R.id.fragment_login_main, app.top.currentDestination?.id)
        assertTrue(app.view<TextView>(R.id.tv_content).text.contains("《服务协议》"))
    }
}
