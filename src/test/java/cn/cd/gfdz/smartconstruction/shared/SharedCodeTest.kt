/*
 * Checks shared plumbing in isolation. It covers the request bus that fans events and failure
 * messages out to its subscribers, the default forms of `ResultCallback`, the per-class registry,
 * the calendar date helpers, and the edit-text and countdown helpers. Each test builds its own
 * objects and records what their callbacks receive. The timer test advances Robolectric's main
 * looper by hand, so ticks arrive in virtual time.
 */
package cn.cd.gfdz.smartconstruction.shared

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import app.async.RequestSender
import app.async.ResultChannel
import app.image2.ComponentRegistry
import app.image2.ResultCallback
import app.image3.RepeatTimer
import cn.cd.gfdz.mylibrary.util.CalendarUtil
import cn.cd.gfdz.mylibrary.util.EditUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SharedCodeTest {

    /**
     * Keeps events and messages apart, each paired with the code it came on.
     */
    private class Recorder : ResultChannel {
        val events = mutableListOf<Pair<Int, Any?>>()
        val messages = mutableListOf<Pair<Int, String?>>()
        override fun <T> onEvent(pair: Pair<Int, T>) { events += pair }
        override fun onMessage(pair: Pair<Int, String?>) { messages += pair }
    }

    /**
     * Turns each call into a prefixed string, so the order and kind of calls can be compared in
     * one list.
     */
    private class Results : ResultCallback {
        val got = mutableListOf<String>()
        override fun onSuccess(data: Any?) { got += "success:$data" }
        override fun onFailure(error: Any?) { got += "failure:$error" }
    }

    @Test
    fun eventSentOnACodeReachesEverySlotAndFailuresReachOnMessage() {
        val bus = RequestSender()
        val (activity, fragment, screen) = listOf(Recorder(), Recorder(), Recorder())
        // Three ways to join the bus. All three recorders must then see the same events.
        bus.subscribe(activity); bus.register(fragment); bus.addListener(screen)
        bus.sendRequest<Int>(7) { it.onResult(42) }
        bus.post<String>(11) { it.emit("title") }
        bus.subscribeOperation(19) { 5 }
        // The thrown exception's message arrives through `onMessage` under code 27, not as an
        // event.
        bus.sendRequest<Int>(27) { throw IllegalStateException("timeout") }
        for (r in listOf(activity, fragment, screen)) {
            assertEquals(listOf(7 to 42, 11 to "title", 19 to 5), r.events)
            assertEquals(listOf(27 to "timeout"), r.messages)
        }
        val later = Recorder()
        bus.subscribe(later)
        bus.sendRequest<Boolean>(2) { it.setResult(true) }
        assertEquals(listOf(2 to true), later.events)
        // The request sent after `later` joined reaches `later`, while `activity` keeps its three
        // earlier events.
        assertEquals(3, activity.events.size)
    }

    @Test
    fun eachResultCallbackFormReachesItsOverride() {
        val r = Results()
        r.onResult("poi")
        // The no-argument forms pass null data, which shows up as "null" in the strings.
        r.onSuccess()
        r.onError("token 为空")
        r.onFailure()
        assertEquals(listOf("success:poi", "success:null", "failure:token 为空", "failure:null"), r.got)
        val own = object : ResultCallback {
            var result: Any? = "unset"
            override fun onResult(data: Any?) { result = data }
            override fun onSuccess(data: Any?) { result = "success" }
        }
        // Without an argument, `onResult` still reaches the override with null, replacing "unset".
        own.onResult()
        assertEquals(null, own.result)
    }

    @Test
    fun registryHandsBackOneInstancePerClass() {
        val a = ComponentRegistry.shared.getOrCreate(RequestSender::class.java)
        // All three accessors return the same registry, so one class gives one instance.
        assertSame(a, ComponentRegistry.getInstance().getOrCreate(RequestSender::class.java))
        assertSame(a, ComponentRegistry.sharedRegistry().getOrCreate(RequestSender::class.java))
        // The cast to `Any` lets two instances of different types be compared by identity.
        assertFalse(a === ComponentRegistry.shared.getOrCreate(CalendarUtil::class.java) as Any)
    }

    @Test
    fun calendarRules() {
        val c = CalendarUtil()
        // Indexed by month number, so month 2 of a leap year has 29 days and of a common year 28.
        assertEquals(29, c.getMonthMapOfYear(2024)[2])
        assertEquals(28, c.getMonthMapOfYear(2023)[2])
        // March 2024 starts on a Friday: the grid opens with Feb 25..29 and ends with April 6
        val grid = c.buildMonthLayout(2024, 3)
        assertEquals(listOf(25, 26, 27, 28, 29, 1), (0..5).map { grid[it] })
        assertEquals(6, grid[grid.size - 1])
        // The week around day 14 runs from 10 to 16.
        assertEquals(listOf(10, 11, 12, 13, 14, 15, 16), c.buildWeekDays(2024, 3, 14).toList())
        var parts = arrayOf<String>()
        // Month and day written with one digit come back padded to two.
        c.parseDateParts("yyyy-MM-dd", "2024-3-5") { parts = it }
        assertEquals(listOf("2024", "03", "05"), parts.toList())
        // Parsing and then formatting with the same pattern gives back the same day's text.
        val truncated = c.parseTimestamp("yyyy-MM-dd", "2024-03-05", 10)
        assertEquals("2024-03-05", c.formatTimestamp(truncated, "yyyy-MM-dd"))
    }

    @Test
    fun editorReportsTextAndSearchAndTimerCountsDown() {
        val edit = EditText(RuntimeEnvironment.getApplication())
        val texts = mutableListOf<Any?>()
        val utils = EditUtils(edit)
        utils.callBack = object : ResultCallback {
            override fun onResult(data: Any?) { texts += data }
        }
        edit.setText("abc")
        edit.setText("")
        // Setting the text to empty reports null, not an empty string.
        assertEquals(listOf("abc", null), texts.takeLast(2))

        val searched = mutableListOf<Any?>()
        utils.setupEditor(object : ResultCallback {
            override fun onResult(data: Any?) { searched += data }
        })
        edit.setText("张三")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(listOf<Any?>("张三"), searched)
        // A search from the keyboard hands the text on and disables the field.
        assertFalse(edit.isEnabled)

        val ticks = mutableListOf<Any?>()
        RepeatTimer(3, false).apply {
            setCallback(object : ResultCallback { override fun onResult(data: Any?) { ticks += data } })
        }.start()
        // Advances the main looper by 10 seconds of virtual time so the timer's ticks run.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        // A count of 3 ticks down through 3, 2 and 1.
        assertEquals(listOf<Any?>(3, 2, 1), ticks)
    }
}
