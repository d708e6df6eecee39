package cn.cd.gfdz.smartconstruction.subcontractors

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.login.AppDriver
import cn.cd.gfdz.smartconstruction.model.SubcontractorDetailBean
import org.junit.After
import org.junit.Assert.assertEquals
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

    /** Logs in and opens the subcontractors tile of the main screen. */
    private fun openList() {
        app.start().login()
        app.awaitScreen(app.activity.getString(R.string.app_name))
        app.online()
        app.until("the tiles") { rows().any { it.findViewWithTag<TextView>("title")?.text == "分包管理" } }
        rows().first { it.findViewWithTag<TextView>("title")?.text == "分包管理" }.performClick()
        app.settle()
        app.awaitScreen(app.activity.getString(R.string.subcontractor_manage))
        app.online()
    }

    /** The texts of the list's rows. */
    private fun rowTexts(): List<String> = rows().map { row -> texts(row).joinToString("|") }

    private fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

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

    /** Binds the popup list's rows and clicks the one showing this text. */
    private fun pick(text: String) {
        val rcv = all(popup()).filterIsInstance<RecyclerView>().first()
        val adapter = rcv.adapter!!
        (0 until adapter.itemCount).map { i -> adapter.createViewHolder(rcv, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView }
            .first { texts(it).contains(text) }.let { row -> all(row).filter { it.hasOnClickListeners() }.lastOrNull() ?: row }.performClick()
        app.settle()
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
        assertTrue(rowTexts()[0], rowTexts()[0].contains("蜀安劳务有限公司|人数：0|91510100MA6XXXXX11|劳务分包|2024-03-01至2026-12-31|刘洋"))
        val search = app.view<EditText>(R.id.et_search)
        search.setText("钢构")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        app.until("the search result") { rowTexts().size == 1 }
        assertTrue(rowTexts()[0].contains("川达钢构工程有限公司"))
    }

    @Test
    fun endingASubcontractStoresItAndAnEndedOneOnlySaysSo() {
        openList()
        app.until("the rows") { rowTexts().size == 3 }
        rows()[0].findViewWithTag<View>("image_button").performClick()
        app.awaitText("结束分包成功")
        assertEquals(1, stored("蜀安劳务有限公司").status)
        rows()[2].findViewWithTag<View>("image_button").performClick()
        app.awaitText("已结束")
    }

    @Test
    fun continuingAnEndedSubcontractTakesThePickedDueDate() {
        openList()
        app.until("the rows") { rowTexts().size == 3 }
        rows()[2].findViewWithTag<View>("image_button_continue").performClick()
        app.settle()
        // The calendar: a day of the shown month, then its title confirms.
        val days = all(popup()).filterIsInstance<RecyclerView>().first()
        val adapter = days.adapter!!
        val cells = (0 until adapter.itemCount).map { i -> adapter.createViewHolder(days, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView }
        app.settle()
        val day = cells.first { texts(it).contains("20") }
        all(day).filterIsInstance<CheckBox>().first().performClick()
        app.settle()
        all(popup()).filterIsInstance<TextView>().first().performClick()
        app.awaitText("继续分包成功")
        val s = stored("蓉城机电安装公司")
        assertEquals(0, s.status)
        assertTrue(s.end, s.end!!.endsWith("-20"))
    }
}
