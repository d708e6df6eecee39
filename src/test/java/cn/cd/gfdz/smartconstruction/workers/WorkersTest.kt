package cn.cd.gfdz.smartconstruction.workers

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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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

    /** A finger's tap on the row (the row tells a tap from a swipe by the touch). */
    private fun tap(row: View) {
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        row.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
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
}
