/*
 * Drives the group-management screens of the running app through AppDriver. Each test logs in,
 * opens the 班组管理 tile and waits for the list, then acts with touch events and checks what the
 * window shows or what the server answers. Rows are found among the RecyclerView's attached
 * children by the texts they show. A row's hidden buttons are reached by pressing its name line
 * and then swiping it left. Each test gets its own AppDriver, with its own BackendServer and a
 * cleared ComponentRegistry, and tearDown stops both.
 */
package cn.cd.gfdz.smartconstruction.groups

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import cn.cd.gfdz.mylibrary.view.customviewgroup.framelayout.CustomFrameLayout
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.login.AppDriver
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The groups jobs (issue 10), each from ActivityMain's start, logged in, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class GroupsTest {
    /**
     * JUnit builds one instance of the class per test, so this driver, its server and the cleared
     * registry are new for every test.
     */
    private val app = AppDriver()

    /**
     * Pauses, stops and destroys the activity only if start() ran, then stops the server; it runs
     * even after a failed test.
     */
    @After
    fun tearDown() = app.stop()

    /** Logs in, opens the 班组管理 tile of the main screen and loads the list. */
    private fun openGroups() {
        // online() reports a network to the app's callbacks, after which the main screen loads the
        // projects; openTile waits for the project name before it looks for tiles.
        app.start().login().online()
        app.openTile("班组管理")
        app.awaitScreen("班组管理")
        // The list fills from a network reply after the screen shows, so callers read names() only
        // once a row is attached.
        loadList()
    }

    /** The list loads as it shows. */
    private fun loadList() = app.until("rows") { rows().isNotEmpty() }

    /** Taps the row's name line until its details and buttons show (a rebind closes a row), swipes them in and taps this one. */
    private fun tapButton(name: String, tag: String) {
        // Each poll presses the name line only while the swipe view is hidden: `false.also { ...
        // }` makes that round fail after the press, so the next round checks again. A press that
        // closes a row instead is undone by a later press.
        app.until("the buttons of $name") { row(name).findViewWithTag<View>("swipe").isShown || false.also { app.press(row(name).findViewWithTag("expand_parent")) } }
        // swipeAndTap swipes only if the button is hidden or runs past the window's right edge, so
        // an open row is tapped directly.
        app.swipeAndTap(row(name), tag)
    }

    /**
     * Only rows now attached, in layout order; rows scrolled away are missing, and
     * non-CustomFrameLayout children are dropped.
     */
    private fun rows(): List<CustomFrameLayout> {
        val rcv = app.view<RecyclerView>(R.id.rcv)
        return (0 until rcv.childCount).map { rcv.getChildAt(it) }.filterIsInstance<CustomFrameLayout>()
    }

    /** The first text of each row: a group's name, a member's serial number. */
    private fun names() = rows().map { app.textsOf(it.findViewWithTag("drag")).first() }

    /**
     * Reads the adapter's itemCount, which counts every item rather than only the attached rows;
     * it is null while no adapter is set.
     */
    private fun count() = app.view<RecyclerView>(R.id.rcv).adapter?.itemCount

    /**
     * Matches a whole shown text, not a substring, and throws when no attached row shows the name.
     */
    private fun row(name: String) = rows().first { app.textsOf(it).contains(name) }

    @Test
    fun theListShowsTheProjectsGroupsAndSearchFindsByName() {
        openGroups()
        assertEquals(listOf("钢筋一班", "木工二班", "钢构安装班"), names())
        app.type(R.id.et_search, "木工")
        // The keyboard's search action is sent straight to the EditText; the result is then polled
        // because the list reloads from the server.
        app.view<EditText>(R.id.et_search).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        app.until("search result") { names() == listOf("木工二班") }
    }

    @Test
    fun anEndedGroupCannotBeEndedAgainAndOpensReadOnly() {
        openGroups()
        tapButton("钢筋一班", "image_button")
        app.awaitText("结束成功")
        // The group's delflag is read back through the app's own HttpViewModel until the server
        // reports 1.
        var delflag: Int? = null
        app.http.queryClassList(1, 10, "钢筋一班", null, null) { delflag = it?.first()?.delflag }
        app.until("ended on the server") { delflag == 1 }
        // A second end on the same group must be refused with 已经结束 rather than succeed again.
        tapButton("钢筋一班", "image_button")
        app.awaitText("已经结束")
        // an ended group opens read-only: no save buttons, and the subcontractor picker stays shut
        tapButton("钢筋一班", "image_button_edit")
        app.awaitScreen("新建班组")
        assertFalse(app.view<View>(R.id.ll_modify_btn).isShown)
        app.click(R.id.et_select)
        // latestPopupWindow may be an older popup, so only one that is showing counts as opened.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true)
    }

    @Test
    fun theGroupFieldsAreCheckedBeforeSaving() {
        openGroups()
        app.titleSide()
        app.awaitScreen("新建班组")
        // An empty form is refused first. The subcontractor is then picked once, and each
        // fillGroup retypes all three fields with exactly one of them invalid.
        app.click(R.id.btn_sure)
        app.awaitText("请完善带*的信息")
        app.pick(R.id.et_select, "蜀安劳务有限公司")
        app.fillGroup("甲", "王五", "13900000009")
        // "甲" is one character, below the 2–12 length; "钢筋#班" has the right length but contains
        // '#'.
        app.awaitText("名称2-12位，不得使用特殊字符")
        app.fillGroup("钢筋#班", "王五", "13900000009")
        app.awaitText("名称2-12位，不得使用特殊字符")
        app.fillGroup("钢筋三班", "王", "13900000009")
        // "王" is one character, below the two a name needs.
        app.awaitText("人名不得少于2位数，不得使用特殊字符")
        app.fillGroup("钢筋三班", "王五", "12900000009")
        app.awaitText("手机号码不正确")
        // After every refusal the form is still the current destination, so no save navigated
        // away.
        assertEquals("新建班组", app.inner.currentDestination?.label)
    }

    @Test
    fun aNewGroupWithAPickedSubcontractorAppearsInTheList() {
        openGroups()
        app.titleSide()
        app.awaitScreen("新建班组")
        // the picker lists the project's subcontractors under a row that creates one
        app.click(R.id.et_select)
        // The picker shows the 新建分包商 row together with both subcontractors.
        app.until("the picker") { app.texts().containsAll(listOf("新建分包商", "蜀安劳务有限公司", "川达钢构工程有限公司")) }
        app.clickText("蜀安劳务有限公司")
        app.fillGroup("钢筋三班", "王五", "13900000009")
        app.awaitText("新建成功")
        app.awaitScreen("班组管理")
        loadList()
        app.until("the new group") { names().contains("钢筋三班") }
        // The new row shows the picked subcontractor's name next to the group.
        assertTrue(app.textsOf(row("钢筋三班")).contains("蜀安劳务有限公司"))
    }

    @Test
    fun editingAGroupSavesTheChangeAndTheListShowsIt() {
        openGroups()
        tapButton("木工二班", "image_button_edit")
        app.awaitScreen("新建班组")
        // The 新建班组 destination also serves editing and fills from the server after it shows, so
        // the name field is polled; the 编辑班组 title tells edit from create.
        app.until("the group's values") { app.view<EditText>(R.id.et_group_name).text.toString() == "木工二班" }
        assertTrue(app.texts().contains("编辑班组"))
        // Only the leader changes; the name and phone keep their loaded values.
        app.type(R.id.et_group_leader_name, "李四海")
        app.click(R.id.btn_sure)
        app.awaitText("修改成功")
        app.awaitScreen("班组管理")
        loadList()
        app.until("the new leader") { app.textsOf(row("木工二班")).contains("李四海") }
    }

    @Test
    fun exportingAGroupOpensTheFile() {
        openGroups()
        // iv_download belongs to the activity's layout, so it is looked up on the activity rather
        // than through view().
        app.press(app.activity.findViewById(R.id.iv_download))
        app.awaitScreen("下载班组")
        app.click(R.id.ll_manage_group)
        // Picking a group before a subcontractor is refused.
        app.awaitText("请先选择分包商")
        app.pick(R.id.ll_manage_group_subcontractor, "蜀安劳务有限公司")
        app.pick(R.id.ll_manage_group, "木工二班")
        app.click(R.id.btn_export_group)
        app.awaitText("下载成功")
        app.awaitScreen("查看文件")
        // The 查看文件 screen's nav value "file" is read as a path; a non-empty file on disk shows
        // that the export wrote data.
        assertTrue(File(app.screen.let { (it as cn.cd.gfdz.smartconstruction.general.ui.BaseFragmentEx).getNavValue<String>("file") }!!).length() > 0)
    }

    /** The name line opens the row's details, and a tap on them opens the members. */
    private fun openMembers(group: String, members: Int) {
        openGroups()
        // tap, not press: tap sends down and up 5 px inside the view's left edge in row
        // coordinates, so the row sees a tap and not a swipe.
        app.tap(row(group), row(group).findViewWithTag("expand_parent"))
        val details = row(group).findViewWithTag<View>("expand_child")
        // The details have a size only after they expand and lay out, so both conditions are
        // awaited before the tap.
        app.until("the details") { details.isShown && details.height > 0 }
        app.tap(row(group), details)
        app.awaitScreen("班组人员")
        loadList()
        // The adapter count also includes rows that are off screen.
        app.until("members") { count() == members }
    }

    @Test
    fun aGroupsMembersAreListedRemovedAndExported() {
        openMembers("钢筋一班", 5)
        assertTrue(app.textsOf(row("赵大勇")).contains("赵大勇"))
        app.swipeAndTap(row("赵大勇"), "image_button")
        app.awaitText("移除成功")
        // 5 − 1 = 4: both the row's absence and the adapter count are awaited.
        app.until("the row gone") { rows().none { app.textsOf(it).contains("赵大勇") } && count() == 4 }
        // The snack lies over the title bar for two seconds, so it is waited out before titleSide
        // presses the export button there.
        app.snackGone()
        app.titleSide()
        app.awaitText("下载成功")
        app.awaitScreen("查看文件")
    }

    @Test
    fun aMemberInAnotherStateCannotBeRemoved() {
        openMembers("木工二班", 4)
        app.swipeAndTap(row("卫红旗"), "image_button")
        app.awaitText("无法移除人员")
        // The refused removal leaves all 4 members.
        assertEquals(4, count())
    }

    @Test
    fun cancelOnTheGroupFormGoesBackAndSavesNothing() {
        openGroups()
        app.titleSide()
        app.awaitScreen("新建班组")
        app.pick(R.id.et_select, "蜀安劳务有限公司")
        app.type(R.id.et_group_name, "钢筋四班")
        app.type(R.id.et_group_leader_name, "王五")
        app.type(R.id.et_group_leader_phone, "13900000009")
        // Cancel with every field valid must create nothing: the list keeps the same three groups.
        app.click(R.id.btn_cancel)
        app.awaitScreen("班组管理")
        loadList()
        assertEquals(listOf("钢筋一班", "木工二班", "钢构安装班"), names())
    }

    @Test
    fun thePickersCreateRowOpensTheAddSubcontractorScreen() {
        openGroups()
        app.titleSide()
        app.awaitScreen("新建班组")
        app.click(R.id.et_select)
        app.until("the create row") { app.texts().contains("新建分包商") }
        app.clickText("新建分包商")
        // The create row opens its own screen rather than choosing an entry.
        app.awaitScreen("新建分包商")
    }
}
