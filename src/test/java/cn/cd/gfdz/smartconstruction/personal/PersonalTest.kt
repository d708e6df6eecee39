/*
 * Drives the personal centre from a logged-in main screen: profile fields, phone and password
 * changes, child accounts, logout and the about page. `openPersonal` and `openChildAccounts` set
 * up the common start. `row` and `tap` act on the child-account list with real touch events,
 * including a left swipe that brings in a row's hidden buttons. Outcomes are checked on screen, in
 * `app.http` and, for passwords, by trying a login through `app.loginWorks`.
 */
package cn.cd.gfdz.smartconstruction.personal

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.widget.EditText
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.login.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The personal-centre jobs (issue 8), each from ActivityMain's start, logged in, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PersonalTest {
    private val app = AppDriver()

    @After
    fun tearDown() = app.stop()

    /** Logs in and opens the personal centre from the main screen's right title icon. */
    private fun openPersonal() {
        app.start().login()
        app.awaitScreen(app.activity.getString(R.string.app_name))
        // Waits for the current user to load before opening the personal centre, so the name and
        // phone shown there are filled in.
        app.online().until("the project's user") { app.http.getCurrentUser() != null }
        app.titleSide()
        app.awaitScreen(app.activity.getString(R.string.personal_centre))
    }

    /** The child-account row that shows this name, and the name's view in it. */
    private fun row(name: String): Pair<View, View> {
        // Searches only the rows the list currently has as children, so the account must be laid
        // out on screen.
        val rv = app.screen.requireView().findViewById<RecyclerView>(R.id.rcv)
        // Returns the first row holding a view with this text, paired with that view.
        // `firstNotNullOf` throws if no row has it.
        return (0 until rv.childCount).map { rv.getChildAt(it) }.firstNotNullOf { r ->
            ArrayList<View>().also { r.findViewsWithText(it, name, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull()?.let { r to it }
        }
    }

    /** A finger's tap on the row's view with this tag; the swipe panel's buttons are first brought in by a left swipe. */
    private fun tap(name: String, tag: String) {
        val r = row(name).first
        // The check box sits in the visible part of the row, so it is tapped directly without a
        // swipe.
        if (tag != "check_box") {
            val at = IntArray(2).also { r.getLocationInWindow(it) }
            // A vertical point at the row's middle, in window coordinates, because the events go
            // to the root view.
            val y = at[1] + r.height / 2f
            val t = SystemClock.uptimeMillis()
            // from the row's texts (a swipe that starts on the check box toggles it) to the left edge
            for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 64f, MotionEvent.ACTION_MOVE to 44f, MotionEvent.ACTION_MOVE to 4f, MotionEvent.ACTION_UP to 4f))
                r.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
            // Settles so the swiped panel finishes moving before its button is pressed.
            app.settle()
        }
        app.press(r.findViewWithTag(tag))
    }

    private fun openChildAccounts() {
        openPersonal()
        app.click(R.id.ll_child_account_manage)
        app.awaitScreen("personal_child")
        // Waits for a known account so the list is filled before rows are searched.
        app.awaitText("陈静")
    }

    @Test
    fun personalCentreShowsTheUsersNameAndPhone() {
        openPersonal()
        app.awaitText("张伟")
        app.awaitText("13800000000")
    }

    @Test
    fun modifyPhoneLeavesTheStoredUserWithTheNewPhone() {
        openPersonal()
        app.click(R.id.ll_modify_phone_number)
        app.awaitScreen(app.activity.getString(R.string.modify_phone))
        // The phone field is filled asynchronously with the current number, so the test waits
        // before replacing it.
        app.until("current phone") { app.view<EditText>(R.id.et_phone).text.toString() == "13800000000" }
        app.type(R.id.et_phone, "1390000")
        app.click(R.id.btn_sure)
        app.awaitText("请输入正确的手机号码")
        app.type(R.id.et_phone, "13900000099")
        app.click(R.id.btn_verification)
        app.until("sms code") { app.server.smsCode("13900000099") != null }
        app.type(R.id.et_validate_code, app.server.smsCode("13900000099"))
        app.click(R.id.btn_sure)
        app.awaitScreen(app.activity.getString(R.string.personal_centre))
        app.awaitText("13900000099")
        // Checks the user held in `HttpViewModel`, not only the label, so the change must reach
        // the stored user.
        assertEquals("13900000099", app.http.getCurrentUser()?.phone)
    }

    @Test
    fun childAccountsSwitchSendThePasswordAndDelete() {
        openChildAccounts()
        app.awaitText("刘洋")
        tap("陈静", "check_box")
        app.awaitText("启用成功")
        tap("刘洋", "other_click")
        app.clickText(app.activity.getString(R.string.sure))
        app.awaitText("发送成功")
        // After the password is sent, the old password no longer logs this account in.
        assertFalse(app.loginWorks("13800000010", "123456"))
        tap("刘洋", "image_button")
        app.awaitText("删除成功")
        // Waits until no shown text equals the name, since the row leaves only after the list
        // refreshes.
        app.until("row gone") { app.texts().none { it == "刘洋" } }
    }

    @Test
    fun addThenEditAChildAccount() {
        openChildAccounts()
        // On the child list the title side action opens a blank account form.
        app.titleSide()
        app.awaitScreen("personal_child_item")
        app.type(R.id.et_child_user_name, "王")
        app.type(R.id.et_phone, "13800000077")
        app.click(R.id.btn_sure_child)
        // A one-character name is rejected before the account is saved.
        app.awaitText("人名不得少于2位数")
        app.type(R.id.et_child_user_name, "王小明")
        app.type(R.id.et_account_pwd, "abcdef")
        app.click(R.id.ll_account_type)
        app.clickText("分包管理员")
        app.click(R.id.ll_account_sub)
        app.clickText("蜀安劳务有限公司")
        app.click(R.id.btn_sure_child)
        app.awaitScreen("personal_child")
        app.awaitText("王小明")
        // a tap on the row opens it for editing
        val (r, name) = row("王小明")
        // The name view's offset inside the row plus 1, giving a point just inside the name in the
        // row's own coordinates, since the events go to the row directly.
        val at = IntArray(2).also { name.getLocationInWindow(it) }.zip(IntArray(2).also { r.getLocationInWindow(it) }) { a, b -> a - b + 1f }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // A tap made of down then up, with event time 50 after down time 0.
            r.dispatchTouchEvent(MotionEvent.obtain(0, 50, action, at[0], at[1], 0))
        app.settle()
        app.awaitScreen("personal_child_item")
        // Waits for the snackbar to go before using the title side action.
        app.snackGone()
        app.titleSide()
        app.until("the account") { app.view<EditText>(R.id.et_child_user_name).text.toString() == "王小明" }
        app.type(R.id.et_child_user_name, "王大明")
        app.type(R.id.et_account_pwd, "abcdef")
        app.click(R.id.btn_sure_child)
        app.awaitScreen("personal_child")
        app.awaitText("王大明")
    }

    @Test
    fun theAccountTypeShowsOrHidesTheGroupAndSubcontractorRows() {
        openChildAccounts()
        app.titleSide()
        app.awaitScreen("personal_child_item")
        // type "1" both rows, "0" the subcontractor row only, anything else neither
        for ((role, rows) in listOf("劳务员" to (true to true), "分包管理员" to (false to true), "项目管理员" to (false to false))) {
            app.click(R.id.ll_account_type)
            app.clickText(role)
            app.settle()
            assertEquals(role, rows, app.view<View>(R.id.ll_group_parent).isShown to app.view<View>(R.id.ll_sub_parent).isShown)
        }
    }

    @Test
    fun modifyPasswordChecksTheFieldsThenTheNewOneLogsIn() {
        openPersonal()
        app.click(R.id.ll_modify_pwd)
        app.awaitScreen(app.activity.getString(R.string.modify_pwd))
        app.click(R.id.btn_sure)
        app.awaitText("请完善信息后再修改密码")
        app.type(R.id.et_phone, "13800000000")
        // The code is never checked here, because the mismatch and length rules stop the change
        // first.
        app.type(R.id.et_validate_code, "000000")
        app.type(R.id.et_new_pwd, "abcdef")
        app.type(R.id.et_pwd_again, "abcdeg")
        app.click(R.id.btn_sure)
        app.awaitText("两次密码不一致")
        // Three characters are under the 6-character minimum.
        app.type(R.id.et_new_pwd, "abc")
        app.type(R.id.et_pwd_again, "abc")
        app.click(R.id.btn_sure)
        app.awaitText("密码长度为6-16位")
        app.click(R.id.btn_verification)
        app.until("sms code") { app.server.smsCode("13800000000") != null }
        app.type(R.id.et_validate_code, app.server.smsCode("13800000000"))
        app.type(R.id.et_new_pwd, "abcdef")
        app.type(R.id.et_pwd_again, "abcdef")
        app.click(R.id.btn_sure)
        app.awaitText("修改成功")
        assertTrue(app.loginWorks("13800000000", "abcdef"))
    }

    @Test
    fun logOutReturnsToLoginAndClearsTheToken() {
        openPersonal()
        app.click(R.id.btn_log_out)
        app.clickText(app.activity.getString(R.string.sure))
        app.until("login host") { app.top.currentDestination?.id == R.id.fragment_login_main }
        // The in-memory token is cleared as soon as the login host shows.
        assertNull(app.http.token)
        // the stored token is gone too: the next start stays on the login host
        app.controller.pause().stop().destroy()
        app.start().awaitScreen("fragment_agreement_first")
    }

    @Test
    fun aboutShowsTheVersionAndTheAgreement() {
        openPersonal()
        app.click(R.id.ll_about_app)
        app.awaitScreen(app.activity.getString(R.string.about_app))
        // Any text containing "V" passes, which fits a version label.
        app.awaitText("V")
        app.click(R.id.ll_privacy_agreement)
        app.awaitScreen(app.activity.getString(R.string.app_user_agreement))
    }
}
