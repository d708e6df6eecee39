/*
 * Tests the main area after a login by driving the real activity, reading the tile grid, the title
 * bar and the project screens. `openMain` and `loaded` bring each test to a main screen with bound
 * tiles, and the other helpers press views, find rows by text and pick calendar days. Server state
 * is read back or changed through `app.http`, and `app.server` is used for push sockets and
 * alarms, so each assertion checks both what the screen shows and what was stored.
 */
package cn.cd.gfdz.smartconstruction.main

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.image2.ResultCallback
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.login.AppDriver
import cn.cd.gfdz.smartconstruction.model.ProjectDetailBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The main area's jobs (issue 7), each from ActivityMain's start, logged in as the seeded manager. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app = AppDriver()

    @After
    fun tearDown() = app.stop()

    /**
     * Chains start, login and going online. `let` drops the chain's result and returns the loaded
     * grid instead.
     */
    private fun openMain(): RecyclerView = app.start().login().online().let { loaded() }

    /** The main screen once its tiles are loaded. */
    private fun loaded(): RecyclerView {
        app.awaitScreen(app.activity.getString(R.string.app_name))
        val rcv = app.view<RecyclerView>(R.id.rcv)
        // A null adapter counts as zero items, so the wait also covers the time before the grid
        // has an adapter.
        app.until("tiles") { (rcv.adapter?.itemCount ?: 0) > 0 }
        // Settles once more after the items appear, so later reads see views that have been laid
        // out.
        app.settle()
        return rcv
    }

    /** Each tile as the grid binds it (the grid may show fewer than it holds). */
    private fun tiles(rcv: RecyclerView) = (0 until rcv.adapter!!.itemCount).map { i ->
        rcv.adapter!!.createViewHolder(rcv, 0).also { rcv.adapter!!.bindViewHolder(it, i) }.itemView
    }

    /**
     * Titles come from a fresh holder bound for every adapter position, so tiles that are scrolled
     * away still count. Each title is the text of the view tagged "title".
     */
    private fun titles(rcv: RecyclerView) = tiles(rcv).map { it.findViewWithTag<TextView>("title").text.toString() }

    /**
     * Looks the view up from the activity rather than the current fragment, which reaches the
     * title-bar buttons.
     */
    private fun clickTitle(id: Int) = app.press(app.activity.findViewById(id))

    @Test
    fun theGridShowsATileForEachOfTheUsersMenus() {
        val rcv = openMain()
        // The seeded manager's menus in their order; the sync-failure tile follows 人员管理 as the project has failures.
        assertEquals(listOf("项目中心", "人员登记", "设备管理", "分包管理", "班组管理", "人员管理", "同步失败人员"), titles(rcv))
        app.until("project name") { app.view<TextView>(R.id.tv_project).text == "锦江花园二期" }
    }

    @Test
    fun switchingProjectReloadsItsMenus() {
        val rcv = openMain()
        app.click(R.id.btn_exchange_project)
        app.clickText("高新科创中心")
        // The second project has no failed syncs, so its grid has no sync-failure tile.
        app.until("the second project's tiles") { titles(rcv).size == 6 }
        assertEquals("高新科创中心", app.view<TextView>(R.id.tv_project).text)
        var projectNo: String? = null
        // Reads the project number through the app's HTTP layer to confirm the switch reached the
        // stored project and not just the label.
        app.http.getProjectInfo(null) { projectNo = it?.projectNo }
        assertEquals("P20240002", projectNo)
    }

    /** Opens the project centre from its tile and turns on editing with the title's 修改. */
    private fun editProject() {
        // The fine-location permission is granted before the screens open, so the project centre
        // finds it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        openMain()
        app.openTile("项目中心")
        app.awaitScreen(app.activity.getString(R.string.manage_project))
        app.until("the project") { app.view<TextView>(R.id.et_project_name).text.toString() == "锦江花园二期" }
        // The district comes from the reverse geocode of the project's point (the map search stand-in's places).
        app.until("the district") { app.view<TextView>(R.id.tv_project_dist).text.toString() == "成都市锦江区" }
        // The title's right button turns on editing. Without it the typing below would go into
        // fields that are not open for edits.
        clickTitle(R.id.title_right)
    }

    @Test
    fun projectCentreEditsChecksAndSavesTheProject() {
        editProject()
        app.type(R.id.et_project_name, "锦江花园三期")
        app.type(R.id.et_project_build_comp_code, "9151")
        app.click(R.id.complete)
        // A 4-character credit code is rejected before any save. The next value has 18 characters
        // and passes.
        app.awaitText("社会信用代码位数不正确")
        app.type(R.id.et_project_build_comp_code, "91510104MA61XXXX09")
        app.click(R.id.complete)
        app.awaitText("修改成功")
        var saved: ProjectDetailBean? = null
        app.http.getProjectById("1", object : ResultCallback {
            override fun onSuccess(data: Any?) { saved = data as ProjectDetailBean }
        })
        app.until("the saved project") { saved != null }
        // Compares the two fields as one pair, so a failure shows both values at once.
        assertEquals("锦江花园三期" to "91510104MA61XXXX09", saved!!.projectName to saved!!.buildCompCode)
    }

    @Test
    fun theMapScreenSearchOffersPlacesAndItsConfirmHandsThePickBack() {
        editProject()
        app.click(R.id.iv_location)
        app.awaitScreen("项目位置")
        app.awaitText("成都市锦江区三圣街道")
        app.search("青羊")
        app.awaitText("宽窄巷子")
        clickRow("宽窄巷子")
        clickTitle(R.id.title_right)
        app.awaitScreen(app.activity.getString(R.string.manage_project))
        app.until("the picked place's district") { app.view<TextView>(R.id.tv_project_dist).text.toString() == "成都市青羊区" }
        assertEquals("宽窄巷子,青羊区,长顺上街", app.view<TextView>(R.id.et_project_add_detail).text.toString())
    }

    /** Clicks the row (the nearest clickable parent) of the text shown on screen. */
    private fun clickRow(text: String) {
        // Collects every view in the current fragment whose text matches. The first match is used.
        val found = ArrayList<View>()
        app.screen.requireView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        var v = found.first()
        // Climbs parents until one has a click listener. No match throws at `first()`, and
        // climbing past the root fails on the cast.
        while (!v.hasOnClickListeners()) v = v.parent as View
        app.press(v)
    }

    @Test
    fun messagesShowNoticesAndMarkAlarmsReadThenStopAlarms() {
        openMain()
        clickTitle(R.id.title_left)
        app.awaitScreen("消息")
        app.awaitText("扬尘超标")
        app.click(R.id.ll_sys_notify)
        app.awaitScreen(app.activity.getString(R.string.sys_notify))
        app.awaitText("关于加强夏季施工安全的通知")
        clickRow("关于加强夏季施工安全的通知")
        app.awaitScreen("通知详情")
        app.awaitText("请做好防暑降温工作")
        app.activity.onBackPressed()
        app.awaitScreen(app.activity.getString(R.string.sys_notify))
        app.activity.onBackPressed()
        app.awaitScreen("消息")
        // Settles after the two back presses so the message screen is laid out before its alarm
        // row is clicked.
        app.settle()
        app.click(R.id.ll_sys_warning)
        app.awaitText("PM10 180")
        clickRow("扬尘超标")
        var unread: Any? = null
        // Each pass asks the server for the unread count again and settles so the callback can
        // run. The count has to equal `0L`, so it must come back as a Long.
        app.until("no unread alarm") {
            app.http.messageCount(object : ResultCallback { override fun onSuccess(data: Any?) { unread = data } })
            app.settle()
            unread == 0L
        }
        clickTitle(R.id.title_right)
        // Confirming the dialog turns alarms off, and the title's right text then changes to the
        // label for turning them back on.
        app.clickText(app.activity.getString(R.string.sure))
        app.until("alarms off") { app.activity.findViewById<TextView>(R.id.title_right).text == "接收系统报警" }
    }

    @Test
    fun aPushedAlarmTurnsTheMessageIconOn() {
        // The seeded unread alarm is read first, so the icon starts off.
        var read: Any? = null
        // Logs in and reads the alarm through HTTP before the activity starts, so the screen opens
        // with no unread alarm.
        app.loginWorks("13800000000", "123456")
        app.http.readSystemNews("1", "1", object : ResultCallback { override fun onSuccess(data: Any?) { read = data } })
        app.until("alarm read") { read != null }
        app.start().online()
        loaded()
        // Gives the resource id that the title-left background drawable was created from, read
        // through its shadow.
        val icon = { shadowOf(app.activity.findViewById<View>(R.id.title_left).background).createdFromResId }
        // Waits for a push socket for the project and for the icon to be in its off state, so the
        // alarm is not pushed before anyone is listening.
        app.until("the push socket") { app.server.pushSockets("P20240001") > 0 && icon() == R.mipmap.icon_msg }
        app.server.pushAlarm("P20240001", "塔吊限位预警")
        app.until("the unread icon") { icon() == R.mipmap.icon_msg_on }
    }

    @Test
    fun theUpdateCheckOffersTheServedNewerVersion() {
        // The stand-in serves version 1.1 for the asked phoneSystem android; the app is 1.0.
        openMain()
        app.awaitText("检查到新的版本")
        assertTrue("取消" in app.texts())
        app.clickText("保存至相册")
        app.awaitText("二维码已保存")
    }

    @Test
    fun pullingTheMainScreenDownReloadsItsProject() {
        openMain()
        var renamed: Any? = null
        // The rename is made on the server directly, so the screen can only pick it up by
        // reloading.
        app.http.updateProject(ProjectDetailBean(1).apply { projectName = "锦江花园三期" }, object : ResultCallback {
            override fun onSuccess(data: Any?) { renamed = data }
        })
        app.until("renamed") { renamed != null }
        // The pull-down has to trigger that reload. The wait below fails if the old name stays.
        app.pullDown()
        app.until("the new name") { app.view<TextView>(R.id.tv_project).text == "锦江花园三期" }
    }

    @Test
    fun projectCentreDatesComeFromTheDatePickerAndAreSaved() {
        editProject()
        // Only the day is picked. Year and month are whatever the calendar opens on, which the
        // expected values below then fix.
        pickDate(R.id.ll_end_date, "25")
        pickDate(R.id.ll_record_date, "10")
        assertEquals("2026-12-25" to "2024-02-10", app.view<TextView>(R.id.tv_end_date).text.toString() to app.view<TextView>(R.id.tv_record_date).text.toString())
        app.click(R.id.complete)
        app.awaitText("修改成功")
        var saved: ProjectDetailBean? = null
        app.http.getProjectById("1", object : ResultCallback {
            override fun onSuccess(data: Any?) { saved = data as ProjectDetailBean }
        })
        app.until("the saved project") { saved != null }
        assertEquals("2026-12-25" to "2024-02-10", saved!!.endDate to saved!!.recordTime)
    }

    /** Opens the date row's calendar (a tap while another shows only closes that one) and picks the day of the month shown. */
    private fun pickDate(row: Int, day: String) {
        app.click(row)
        // A tap while another calendar shows only closes that one, so if no popup is showing after
        // the first tap, the row is tapped again.
        if (shadowOf(app.activity.application).latestPopupWindow?.isShowing != true) app.click(row)
        // The day grid is the first `RecyclerView` found in the popup's content tree.
        val days = all(shadowOf(app.activity.application).latestPopupWindow!!.contentView).filterIsInstance<RecyclerView>().first()
        // Looked up again on every call, because the grid's children may not be bound yet. The
        // first child whose texts include the day wins.
        val cell = { (0 until days.childCount).map { days.getChildAt(it) }.firstOrNull { app.textsOf(it).contains(day) } }
        app.until("the day $day") { cell() != null }
        // The day cell is picked by pressing the `CheckBox` inside it.
        app.press(all(cell()!!).filterIsInstance<CheckBox>().first())
    }

    /**
     * Lists a view and all its descendants depth first, each parent before its children.
     */
    private fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
}
