/*
 * Runs the login flows end to end under Robolectric, starting the real main activity through an
 * `AppDriver` and checking where the navigation lands. Each test builds its own `AppDriver`, and
 * `tearDown` stops it after the test. Some tests restart the activity after destroying it through
 * `app.controller`, which checks what survives a restart. Server-side effects such as SMS codes,
 * push state or an ended session are read from or sent to `app.server` and the shared
 * `HttpViewModel`.
 */
package cn.cd.gfdz.smartconstruction.login

import android.text.InputType
import android.view.KeyEvent
import android.webkit.WebView
import android.widget.EditText
import androidx.core.view.WindowCompat
import app.image2.ComponentRegistry
import app.image2.ResultCallback
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.viewmodel.HttpViewModel
import cn.cd.gfdz.smartconstruction.login.ui.FragmentLogin
import cn.cd.gfdz.smartconstruction.login.viewmodel.LoginViewModel
import androidx.lifecycle.ViewModelProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The login jobs (issue 6), each from ActivityMain's start against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * A new driver per test instance. JUnit creates one instance per test method, so no driver
     * state carries from one test to the next.
     */
    private val app = AppDriver()

    @After
    fun tearDown() = app.stop()

    /**
     * A getter rather than a stored value, so each read asks the registry again and gets whatever
     * `HttpViewModel` instance the registry holds at that moment.
     */
    private val http get() = ComponentRegistry.shared.getOrCreate(HttpViewModel::class.java)

    @Test
    fun firstStartHandsTheAgreementChoiceToLogin() {
        app.start()
        assertEquals(R.id.fragment_login_main, app.top.currentDestination?.id)
        app.awaitScreen("fragment_agreement_first")
        app.click(R.id.btn_not_agree)
        app.awaitScreen("fragment_login")
        // `ViewModelProvider` scoped to the login fragment hands back the view model held in that
        // fragment's store, which is where the agreement choice was recorded.
        val vm = ViewModelProvider(app.screen as FragmentLogin).get(LoginViewModel::class.java)
        // Uses `assertEquals(false, …)` rather than `assertFalse` because `value` is nullable, so
        // a null value fails here instead of being treated as a refusal.
        assertEquals(false, vm.agreePrivacy.value)
    }

    @Test
    fun logInKeepsTheTokenAndOpensTheMainScreen() {
        app.start().login()
        assertEquals(R.id.fragment_main_main, app.top.currentDestination?.id)
        // the main screen's blue status bar takes light icons
        assertFalse(WindowCompat.getInsetsController(app.activity.window, app.activity.window.decorView)!!.isAppearanceLightStatusBars)
        // a second start with the stored token goes straight to the main screen
        app.controller.pause().stop().destroy()
        // This start runs after the first activity was paused, stopped and destroyed, so reaching
        // the main screen can only come from the token kept outside the activity.
        app.start()
        app.until("restored main screen") { app.top.currentDestination?.id == R.id.fragment_main_main }
    }

    @Test
    fun theEyeShowsThePasswordInAFieldThatStillTakesText() {
        app.start().agree()
        app.type(R.id.et_input_pwd, "123456")
        app.click(R.id.cb_display)
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, app.view<EditText>(R.id.et_input_pwd).inputType)
    }

    @Test
    fun backOnTheFirstPageAsksOnceThenThePressAfterLeaves() {
        app.start().awaitScreen("fragment_agreement_first")
        // a finger's press sends the key down, then up
        val back = { listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { app.activity.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) } }
        back()
        app.awaitText("再按一次退出程序")
        assertFalse(app.activity.isFinishing)
        // The first press left the activity running and showed the hint; this second press must
        // finish it.
        back()
        assertTrue(app.activity.isFinishing)
    }

    @Test
    fun anExpiredSessionOnARunningScreenBringsTheLoginHostBack() {
        app.start().login().online().until("the project's user") { http.getCurrentUser() != null }
        // the server ends the session; the app still holds its token
        var ended = false
        // The logout is sent through the app's own HTTP manager, so the server drops the session
        // while the app keeps its token. Only `onSuccess` is overridden, so a failed call leaves
        // `ended` false and the wait below is never met.
        http.httpManager.postAuthorized(null, "/app/logout", object : ResultCallback {
            override fun onSuccess(data: Any?) { ended = true }
        }, Any::class.java)
        app.until("session ended") { ended }
        // The title side action and the child-account row lead to the first authorized request
        // after the server-side logout. The test expects that request to land on the login host's
        // agreement screen instead of the child list.
        app.titleSide()
        app.awaitScreen(app.activity.getString(R.string.personal_centre))
        app.click(R.id.ll_child_account_manage)
        app.awaitScreen("fragment_agreement_first")
        assertEquals(R.id.fragment_login_main, app.top.currentDestination?.id)
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        app.start()
        app.agree()
        app.type(R.id.et_input, "13800000000")
        app.type(R.id.et_input_pwd, "654321")
        app.click(R.id.btn_login)
        app.awaitText("账号或密码错误")
        assertEquals(R.id.fragment_login_main, app.top.currentDestination?.id)
    }

    @Test
    fun phoneAndPasswordRulesStopTheLoginBeforeTheServer() {
        app.start()
        app.agree()
        app.type(R.id.et_input, "12800000000")
        app.type(R.id.et_input_pwd, "123456")
        // a wrong phone keeps the login button off
        assertFalse(app.view<android.view.View>(R.id.btn_login).isEnabled)
        app.type(R.id.et_input, "13800000000")
        app.type(R.id.et_input_pwd, "12345")
        app.click(R.id.btn_login)
        app.awaitText("密码长度为6-16位")
        assertEquals(R.id.fragment_login_main, app.top.currentDestination?.id)
    }

    @Test
    fun agreementPagesComeFromTheBaseUrl() {
        app.start()
        app.agree()
        app.click(R.id.tv_privacy)
        app.awaitScreen("fragment_agreement")
        val web = app.view<WebView>(R.id.cwv)
        // Compares the WebView's last loaded URL with the server's base URL plus the page path, so
        // the agreement page must be built from that base.
        app.until("page loaded") { shadowOf(web).lastLoadedUrl == app.server.url() + "/agreement.html" }
    }

    /** Resets [phone]'s password on the forgot-password page with the code the server sent, which then logs in. */
    private fun resetPassword(phone: String) {
        app.start()
        app.agree()
        app.click(R.id.tv_forget_pwd)
        app.awaitScreen("fragment_forget")
        // The form reuses one layout several times, so every include has its own `et_input`. The
        // field is therefore looked up inside the given include rather than from the screen root.
        val field = { include: Int -> app.view<android.view.View>(include).findViewById<android.widget.EditText>(R.id.et_input) }
        // Presses the field first so it behaves as if a finger had focused it, then sets the text.
        val type = { include: Int, text: String -> field(include).also(app::press).setText(text) }
        type(R.id.include_name_input, phone)
        val code = app.view<android.view.View>(R.id.include_verification_input).findViewById<android.widget.Button>(R.id.btn_verification)
        app.press(code)
        // The server records the code it sent per phone, and the test waits for that record before
        // reading it.
        app.until("sms code") { app.server.smsCode(phone) != null }
        // the code button counts down until it may send again
        app.until("countdown") { code.text.endsWith(" s") }
        type(R.id.include_verification_input, app.server.smsCode(phone)!!)
        type(R.id.include_pwd_input, "abcdef")
        type(R.id.include_pwd_input_again, "abcdef")
        app.click(R.id.cb_agree)
        // No assertion here, so each caller checks its own outcome.
        app.click(R.id.btn_login)
    }

    @Test
    fun forgotPasswordResetsThenLogsIn() {
        resetPassword("13800000010")
        app.until("main screen after reset") { app.top.currentDestination?.id == R.id.fragment_main_main }
    }

    @Test
    fun aResetOfADisabledAccountShowsWhyItsLoginFails() {
        resetPassword("13800000011")
        app.awaitText("账号已停用")
        // Only checks that the main screen was not reached. The server's message above carries the
        // reason.
        assertTrue(app.top.currentDestination?.id != R.id.fragment_main_main)
    }
}
