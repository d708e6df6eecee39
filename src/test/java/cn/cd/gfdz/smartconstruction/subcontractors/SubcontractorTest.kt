package cn.cd.gfdz.smartconstruction.subcontractors

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.groups.swipeAndTap
import cn.cd.gfdz.smartconstruction.login.AppDriver
import cn.cd.gfdz.smartconstruction.model.SubcontractorDetailBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The subcontractor jobs (issue 10), each from ActivityMain's start, logged in, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SubcontractorTest {
    private val app = AppDriver()

    @After
    fun tearDown() = app.stop()

    /** Logs in and opens the subcontractors tile of the main screen; the list loads as it shows. */
    private fun openList() {
        app.start().login().online()
        app.openTile("分包管理")
        app.awaitScreen(app.activity.getString(R.string.subcontractor_manage))
    }

    /** The texts of the list's rows. */
    private fun rowTexts(): List<String> = rows().map { row -> app.textsOf(row).joinToString("|") }

    /** The rows of the screen's list as its adapter binds them. */
    private fun rows(): List<View> {
        val rcv = app.view<RecyclerView>(R.id.rcv)
        val adapter = rcv.adapter ?: return emptyList()
        return (0 until adapter.itemCount).map { i ->
            adapter.createViewHolder(rcv, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
        }
    }

    /** The window on top (a picker or calendar popup). */
    private fun popup(): View = shadowOf(app.activity.application).latestPopupWindow!!.contentView

    /** Taps this day in the calendar popup on top, its cell scrolled into sight. */
    private fun pickDay(day: String) {
        val days = all(popup()).filterIsInstance<RecyclerView>().first()
        val adapter = days.adapter!!
        val at = (0 until adapter.itemCount).first { i -> app.textsOf(adapter.createViewHolder(days, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView).contains(day) }
        days.scrollToPosition(at)
        app.settle()
        app.press(all(days.findViewHolderForAdapterPosition(at)!!.itemView).filterIsInstance<CheckBox>().first())
    }

    /** The list's row at this position as it shows, scrolled into sight. */
    private fun shownRow(i: Int): View {
        val rcv = app.view<RecyclerView>(R.id.rcv)
        app.until("the row $i") { rcv.isShown.also { if (it) rcv.scrollToPosition(i) } && rcv.findViewHolderForAdapterPosition(i) != null }
        return rcv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The rows the list shows. */
    private fun shown(): List<View> = app.view<RecyclerView>(R.id.rcv).let { rcv -> (0 until rcv.childCount).map { rcv.getChildAt(it) } }

    /** A tap on the row over its view showing this text, which opens its detail. */
    private fun tap(row: View, text: String) = app.tap(row, all(row).first { it is TextView && it.text.toString() == text })

    /** Searches the list for the subcontractor and taps its row. */
    private fun openDetail(name: String) {
        openList()
        app.search(name)
        app.until("the shown row") { shown().size == 1 && app.textsOf(shown()[0]).contains(name) }
        tap(shown()[0], name)
        app.awaitScreen("分包商详情")
    }

    private fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    /** The subcontractor as the backend now returns it, through the app's own list call. */
    private fun stored(name: String): SubcontractorDetailBean {
        var found: Array<SubcontractorDetailBean>? = null
        app.http.querySubcontractorPage(name, 1) { found = it ?: arrayOf() }
        app.until("the stored $name") { found != null }
        return found!!.first { it.name == name }
    }

    @Test
    fun theListPagesTheProjectsSubcontractorsAndSearchFindsOne() {
        openList()
        app.until("the rows") { rowTexts().size == 3 }
        assertTrue(rowTexts()[0], rowTexts()[0].contains("蜀安劳务有限公司|人数：0|社会信用代码：|91510100MA6XXXXX11|分包类型：|劳务分包|分包周期：|2024-03-01至2026-12-31|负责人：|刘洋"))
        app.search("钢构")
        app.until("the search result") { rowTexts().size == 1 }
        assertTrue(rowTexts()[0].contains("川达钢构工程有限公司"))
    }

    @Test
    fun endingASubcontractStoresItAndTheRowOffersToContinue() {
        openList()
        app.until("the rows") { rowTexts().size == 3 }
        app.press(shownRow(0).findViewWithTag("image_button"))
        app.awaitText("结束分包成功")
        assertEquals(1, stored("蜀安劳务有限公司").status)
        app.until("the continue button") { shownRow(0).findViewWithTag<View>("image_button_continue").isShown }
        assertFalse(shownRow(0).findViewWithTag<View>("image_button").isShown)
    }

    @Test
    fun continuingAnEndedSubcontractTakesThePickedDueDate() {
        openList()
        app.until("the rows") { rowTexts().size == 3 }
        app.press(shownRow(2).findViewWithTag("image_button_continue"))
        // A day of the month shown, then the calendar's title confirms it.
        pickDay("20")
        app.press(all(popup()).filterIsInstance<TextView>().first())
        app.awaitText("继续分包成功")
        val s = stored("蓉城机电安装公司")
        assertEquals(0, s.status)
        assertTrue(s.end, s.end!!.endsWith("-20"))
    }

    @Test
    fun anEndedSubcontractorsDetailIsReadOnly() {
        openDetail("蓉城机电安装公司")
        assertEquals("蓉城机电安装公司", app.view<EditText>(R.id.et_phone).text.toString())
        assertFalse(app.view<EditText>(R.id.et_phone).isEnabled)
        assertEquals("", app.activity.findViewById<TextView>(R.id.title_right).text.toString())
        assertFalse(app.view<View>(R.id.btn_sure).isShown)
    }

    @Test
    fun modifyUnlocksTheDetailAndSavesTheChange() {
        openDetail("蜀安劳务有限公司")
        assertFalse(app.view<EditText>(R.id.et_leader_name).isEnabled)
        assertEquals("修改", app.activity.findViewById<TextView>(R.id.title_right).text.toString())
        app.titleSide()
        assertTrue(app.view<EditText>(R.id.et_leader_name).isEnabled)
        app.type(R.id.et_leader_phone, "1391234567")
        app.click(R.id.btn_sure)
        app.awaitText("手机号码不正确")
        app.type(R.id.et_leader_phone, "13912345678")
        app.type(R.id.et_leader_name, "刘洋洋")
        app.click(R.id.btn_sure)
        app.awaitText("修改成功")
        assertEquals("刘洋洋", stored("蜀安劳务有限公司").leaderName)
    }

    /** Fills the add screen's texts: name, credit code, leader and phone. */
    private fun fill(name: String, credit: String, leader: String, phone: String) {
        app.type(R.id.et_phone, name)
        app.type(R.id.et_credit, credit)
        app.type(R.id.et_leader_name, leader)
        app.type(R.id.et_leader_phone, phone)
    }

    private fun typeRows(): ViewGroup = app.view(R.id.ll_sub_type_content)

    /** Picks the row's type and its period: the 10th to the 20th of the month shown. */
    private fun fillTypeRow(row: View, type: String) {
        app.press(row.findViewById(R.id.ll_subcontractor_type))
        app.until("the type $type") { app.texts().contains(type) }
        app.clickText(type)
        pickDate(row.findViewById(R.id.tv_begin), "10")
        pickDate(row.findViewById(R.id.tv_due), "20")
    }

    /** Opens the date popup of this view and picks the day; a tap while another date popup shows only closes that one. */
    private fun pickDate(view: View, day: String) {
        app.press(view)
        if (shadowOf(app.activity.application).latestPopupWindow?.isShowing != true) app.press(view)
        pickDay(day)
    }

    @Test
    fun theAddScreenChecksTheFieldsInOrder() {
        openList()
        app.titleSide()
        app.awaitScreen("新建分包商")
        app.click(R.id.btn_sure)
        app.awaitText("请完善带*的信息")
        fillTypeRow(typeRows().getChildAt(0), "劳务分包")
        fill("锦城#劳务", "", "张三", "13912345678")
        app.click(R.id.btn_sure)
        app.awaitText("不得使用特殊字符")
        fill("锦", "", "张三", "13912345678")
        app.click(R.id.btn_sure)
        app.awaitText("名称字数少于2位数")
        fill("锦城劳务", "", "张三", "1391234567")
        app.click(R.id.btn_sure)
        app.awaitText("手机号码不正确")
        fill("锦城劳务", "91510100MA6XXXXX5", "张三", "13912345678")
        app.click(R.id.btn_sure)
        app.awaitText("社会信用代码位数不正确")
        // The begin date must come before the due date.
        pickDate(typeRows().getChildAt(0).findViewById(R.id.tv_begin), "25")
        app.awaitText("结束时间不能小于等于开始时间")
    }

    @Test
    fun anAddedSubcontractorShowsInTheListAndThePickers() {
        openList()
        app.titleSide()
        app.awaitScreen("新建分包商")
        fill("锦城劳务有限公司", "91510100MA6XXXXX55", "张三", "13912345678")
        fillTypeRow(typeRows().getChildAt(0), "劳务分包")
        // A second row, removed again by its swipe button (the first row does not swipe).
        app.click(R.id.tv_add_sub_type)
        assertEquals(2, typeRows().childCount)
        app.swipeAndTap(typeRows().getChildAt(1), "image_button")
        assertEquals(1, typeRows().childCount)
        app.click(R.id.btn_sure)
        app.awaitText("新建成功")
        app.awaitScreen(app.activity.getString(R.string.subcontractor_manage))
        assertEquals("劳务分包", stored("锦城劳务有限公司").type)
        app.online()
        app.until("the new row") { rowTexts().any { it.contains("锦城劳务有限公司") } }
        // The group and worker pickers list the project's subcontractors from these calls.
        for (isAll in listOf(true, false)) {
            var names: List<String?>? = null
            app.http.getSubType({ names = it?.map { s -> s.subName } ?: emptyList() }, null, isAll)
            app.until("the picker's subcontractors") { names != null }
            assertTrue(names.toString(), names!!.contains("锦城劳务有限公司"))
        }
    }
}
