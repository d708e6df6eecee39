package cn.cd.gfdz.smartconstruction.workers

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.login.AppDriver
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The workers jobs (issue 9), each from ActivityMain's start, logged in, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class WorkersTest {
    private val app = AppDriver()

    @After
    fun tearDown() = app.stop()

    /** Logs in and clicks the main screen's tile with this title. */
    private fun openTile(title: String) {
        app.start().login()
        app.awaitScreen(app.activity.getString(R.string.app_name))
        // The device reports its network (the main screen loads on it).
        val cm = app.activity.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
        val rcv = app.view<RecyclerView>(R.id.rcv)
        app.until("tile $title") { tile(rcv, title) != null }
        tile(rcv, title)!!.performClick()
        app.settle()
    }

    /** The tile's view as the grid binds it (its click listener is set when bound). */
    private fun tile(rcv: RecyclerView, title: String): View? {
        val adapter = rcv.adapter ?: return null
        return (0 until adapter.itemCount).map { i ->
            adapter.createViewHolder(rcv, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
        }.firstOrNull { it.findViewWithTag<TextView>("title")?.text == title }
    }

    private fun search(text: String) {
        app.type(R.id.et_search, text)
        app.view<EditText>(R.id.et_search).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        app.settle()
    }

    /** The list row showing this worker. */
    private fun row(name: String): ViewGroup {
        val rcv = app.view<RecyclerView>(R.id.rcv)
        app.until("row $name") { (0 until rcv.childCount).any { texts(rcv.getChildAt(it)).contains(name) } }
        return (0 until rcv.childCount).map { rcv.getChildAt(it) as ViewGroup }.first { texts(it).contains(name) }
    }

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    /** A finger's tap on the row's texts (the row tells a tap from a swipe by the touch). */
    private fun tap(row: View) {
        val y = row.height - 2f
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, y, 0))
        row.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10f, y, 0))
        app.settle()
    }

    @Test
    fun theListShowsTheProjectsWorkersAndSearchFindsOne() {
        openTile("人员管理")
        app.awaitScreen(app.activity.getString(R.string.label_person_list))
        row("赵大勇")
        search("孙建华")
        app.until("only the match") { app.view<RecyclerView>(R.id.rcv).adapter?.itemCount == 1 }
        row("孙建华")
        search("没有此人")
        app.awaitText("查找失败")
    }

    @Test
    fun dutyTogglesOnlyForAWorkerWhoseStateAllowsIt() {
        openTile("人员管理")
        app.awaitScreen(app.activity.getString(R.string.label_person_list))
        search("卫红旗")
        row("卫红旗").findViewWithTag<CheckBox>("check_box").performClick()
        app.awaitText("当前人员无法编辑")
        search("赵大勇")
        row("赵大勇").findViewWithTag<CheckBox>("check_box").performClick()
        app.awaitText("退场成功")
    }

    @Test
    fun detailIsReadOnlyUntilModifyThenSaveShowsInTheList() {
        openTile("人员管理")
        app.awaitScreen(app.activity.getString(R.string.label_person_list))
        tap(row("赵大勇"))
        app.awaitScreen(app.activity.getString(R.string.label_person_detail))
        app.settle()
        app.click(R.id.btn_manage_person_3_sure)
        assertFalse(app.texts().contains("修改成功"))
        app.activity.findViewById<View>(R.id.title_right).performClick()
        app.settle()
        app.type(R.id.et_rgst_person3_phone, "23910000001")
        app.click(R.id.btn_manage_person_3_sure)
        app.awaitText("手机号码错误")
        app.type(R.id.et_rgst_person3_phone, "13910009999")
        // Bank data is all or none: a card number alone is refused.
        app.type(R.id.et_rgst_person3_wage_card_number, "6222020000000000")
        app.click(R.id.btn_manage_person_3_sure)
        app.awaitText("请上传银行卡照片并完善相关信息")
        app.type(R.id.et_rgst_person3_wage_card_number, "")
        app.click(R.id.btn_manage_person_3_sure)
        app.awaitText("修改成功")
        app.awaitScreen(app.activity.getString(R.string.label_person_list))
        row("13910009999")
    }

    @Test
    fun exportWorkersOpensTheFile() {
        openTile("人员管理")
        app.awaitScreen(app.activity.getString(R.string.label_person_list))
        app.activity.findViewById<View>(R.id.iv_download).performClick()
        app.settle()
        app.awaitScreen(app.activity.getString(R.string.label_person_export))
        app.click(R.id.btn_export_person)
        app.until("the file opens") { shadowOf(app.activity).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
    }

    @Test
    fun attendanceCalendarShowsTheDaysTimesAndPagesMonths() {
        openTile("人员管理")
        app.awaitScreen(app.activity.getString(R.string.label_person_list))
        row("赵大勇").findViewWithTag<View>("image_button").performClick()
        app.settle()
        app.awaitText("07:51")
        app.awaitText("18:01")
        app.activity.findViewById<View>(R.id.btn_reduce_month).performClick()
        app.settle()
        app.until("the other month page") { app.inner.currentDestination?.label == "fragment_calendar_2" }
    }

    @Test
    fun syncFailedListShowsTheFailuresSearchesAndOpensTheDetail() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        openTile("同步失败人员")
        app.awaitScreen(app.activity.getString(R.string.label_person_cd_failed))
        row("吴海涛")
        search("赵大勇")
        app.awaitText("查找失败")
        search("吴海涛")
        tap(row("吴海涛"))
        app.awaitScreen(app.activity.getString(R.string.label_person_detail))
        app.awaitText("510104198506151035")
    }
}
