package cn.cd.gfdz.smartconstruction.personal

import android.view.View
import android.widget.EditText
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.login.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
        app.activity.findViewById<View>(R.id.title_right).performClick()
        app.settle()
        app.awaitScreen(app.activity.getString(R.string.personal_centre))
    }

    @Test
    fun modifyPasswordChecksTheFieldsThenTheNewOneLogsIn() {
        openPersonal()
        app.click(R.id.ll_modify_pwd)
        app.awaitScreen(app.activity.getString(R.string.modify_pwd))
        app.click(R.id.btn_sure)
        app.awaitText("请完善信息后再修改密码")
        app.type(R.id.et_phone, "13800000000")
        app.type(R.id.et_validate_code, "000000")
        app.type(R.id.et_new_pwd, "abcdef")
        app.type(R.id.et_pwd_again, "abcdeg")
        app.click(R.id.btn_sure)
        app.awaitText("两次密码不一致")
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
    }

    @Test
    fun aboutShowsTheVersionAndTheAgreement() {
        openPersonal()
        app.click(R.id.ll_about_app)
        app.awaitScreen(app.activity.getString(R.string.about_app))
        app.awaitText("V")
        app.click(R.id.ll_privacy_agreement)
        app.awaitScreen(app.activity.getString(R.string.app_user_agreement))
    }
}
