/*
 * Drives the device screens end to end through AppDriver. Each test starts the app, logs in, opens
 * the device menu from the main screen's tile and then one row. It then checks the texts, list
 * counts and navigation that the served data produce. Screens launched as their own activities
 * (the gallery, the tower drawing and the video player) are rebuilt from the recorded start intent
 * by started. The views, find and texts helpers walk the view tree to reach views inside list rows
 * and popups. app.until waits on a labelled condition, so each check follows the asynchronous load
 * it depends on.
 */
package cn.cd.gfdz.smartconstruction.devices

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.image2.ComponentRegistry
import cn.cd.gfdz.mylibraryhkvedio.HKManager
import cn.cd.gfdz.mylibrary.view.customview.CustomTowerScrapView
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.GalleryActivity
import cn.cd.gfdz.smartconstruction.login.AppDriver
import cn.cd.gfdz.smartconstruction.manage.managedevice.ui.TowerActivity
import cn.cd.gfdz.smartconstruction.manage.managevideo.ui.VideoActivity
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The device and video screens (issue 11), each from ActivityMain's start, logged in, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DeviceScreensTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own driver.
     */
    private val app = AppDriver()

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    fun tearDown() = app.stop()

    /**
     * Strings are read from the running activity, so titles match the app's own resources.
     */
    private fun str(id: Int) = app.activity.getString(id)

    /** Logs in, taps the device tile of the main screen, then a row of the device menu. */
    private fun open(row: Int, title: Int) {
        app.start().login().online()
        // The device menu sits behind the staff_manager tile, and its screen carries the same
        // title, which awaitScreen waits for before a row is clicked.
        app.openTile(str(R.string.staff_manager))
        app.awaitScreen(str(R.string.staff_manager))
        app.click(row)
        // The caller pairs each row id with a title id, and waiting for that title is what shows
        // the row reached its screen.
        app.awaitScreen(str(title))
    }

    /** Taps the row at this position of a list (the view its binding listens on). */
    private fun tapRow(list: Int, position: Int, child: (View) -> View = { (it as ViewGroup).getChildAt(0) }) {
        // By default the row's first child is pressed. Callers pass another picker when the click
        // sits deeper, such as the LED row's Button, or on the row itself, such as the tower
        // camera row.
        val rcv = app.view<RecyclerView>(list)
        // Scrolling first makes the holder exist, because findViewHolderForAdapterPosition returns
        // null for a position that is not laid out. settle lets that layout pass run.
        rcv.scrollToPosition(position)
        app.settle()
        app.press(child(rcv.findViewHolderForAdapterPosition(position)!!.itemView))
    }

    /** The activity the app started last, built from its intent. */
    private fun <T : Activity> started(type: Class<T>): T {
        // Takes the next recorded start intent off Robolectric's queue, so each call consumes one.
        // The class check fails at once if a different activity was started.
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        // These screens ask for landscape as they start; the system then starts them again, turned.
        return Robolectric.buildActivity(type, intent).setup().recreate().get()
    }

    /**
     * Collects the text of every TextView in the activity's window in tree order, including
     * subclasses such as Button and EditText.
     */
    private fun texts(activity: Activity) = views(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun eachMenuRowOpensItsScreen() {
        // The LED row opens first, so every loop pass has a screen to go back from. Each pass
        // returns to the menu and opens the next row in the map.
        open(R.id.rl_led, R.string.led)
        val rows = mapOf(R.id.rl_ai to R.string.ai, R.id.rl_dust to R.string.dust, R.id.rl_elevator to R.string.elevator,
            R.id.rl_face to R.string.face, R.id.rl_tower to R.string.tower, R.id.rl_unload to R.string.unload,
            R.id.rl_weighbridge to R.string.weighbridge, R.id.rl_video to R.string.video_monitor)
        for ((row, title) in rows) {
            // settle lets the back navigation finish before the menu title is awaited.
            app.activity.onBackPressed()
            app.settle()
            app.awaitScreen(str(R.string.staff_manager))
            app.click(row)
            app.awaitScreen(str(title))
        }
    }

    @Test
    fun aiBoxesShowTheirStateAndAKindsEventsOpenTheGallery() {
        open(R.id.rl_ai, R.string.ai)
        app.awaitText("塔吊区AI")
        // containsAll compares whole strings, so each value, including the bare counts 3 and 2,
        // must be the entire text of some TextView. Order is not checked.
        assertTrue(app.texts().containsAll(listOf("在线", "大门AI", "离线", "反光衣监测", "3", "2")))
        app.click(R.id.ll_cloth)
        // The wait needs both the inner destination fragment_manage_ai2 and three rows, because
        // the gallery is opened from this list.
        app.until("cloth events") { app.inner.currentDestination?.id == R.id.fragment_manage_ai2 && app.view<RecyclerView>(R.id.rcv).adapter?.itemCount == 3 }
        // Row 1 is tapped, so the gallery must open at index 1.
        tapRow(R.id.rcv, 1)
        val gallery = started(GalleryActivity::class.java)
        assertEquals(1, gallery.getCurrentIndex())
        app.press(gallery.findViewById(R.id.iv_right))
        assertEquals(2, gallery.getCurrentIndex())
        app.press(gallery.findViewById(R.id.iv_right))
        // A right press followed by a left press must leave the index at 2, where the earlier
        // right press put it.
        app.press(gallery.findViewById(R.id.iv_left))
        assertEquals(2, gallery.getCurrentIndex())
        // The picture loads asynchronously into the gallery's fragment container. The wait ends
        // once any ImageView there holds a BitmapDrawable.
        app.until("the event's picture") { views(gallery.findViewById(R.id.fragment_container_gallery)).any { (it as? ImageView)?.drawable is BitmapDrawable } }
    }

    @Test
    fun dustShowsADevicesReadingsAndSwitchesDevice() {
        open(R.id.rl_dust, R.string.dust)
        app.awaitText("东门扬尘监测")
        // The readings are checked exactly as the screen formats them, units included.
        assertTrue(app.texts().containsAll(listOf("62.0 dB", "101.2 kPa", "38.0µg/m³")))
        // The switch opens a picker, and choosing the second device must show its offline state.
        app.click(R.id.ll_dust_change)
        app.clickText("西门扬尘监测")
        app.awaitText("离线")
    }

    /** Checks this day in the calendar popup on top (its cells as the calendar binds them), then its title confirms. */
    private fun pickDay(day: Int) {
        // latestPopupWindow is the popup shown last, which is the calendar opened just before this
        // call. Its first RecyclerView holds the day cells.
        val pop = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView
        val days = find<RecyclerView>(pop)!!
        val cells = (0 until days.childCount).map { days.getChildAt(it) }
        // A cell is chosen by its two-digit day text (day 1 is "01"), then its CheckBox is
        // pressed. Only cells currently laid out as children are searched.
        app.press(find<android.widget.CheckBox>(cells.first { c -> views(c).any { it is TextView && it.text.toString() == "%02d".format(day) } })!!)
        // The popup's first TextView in tree order is its title, and pressing it confirms the
        // choice.
        app.press(find<TextView>(pop)!!)
    }

    @Test
    fun aiEventsAndDustReadingsOfAnotherDayAndMore() {
        // The picked day is day 1, or day 2 when today is the 1st. It is therefore never today and
        // always within the current month.
        val day = if (LocalDate.now().dayOfMonth == 1) 2 else 1
        open(R.id.rl_ai, R.string.ai)
        val events = app.view<RecyclerView>(R.id.crv_event)
        app.until("today's events") { events.adapter?.itemCount == 5 }
        app.click(R.id.tv_more)
        // The count is still 5 after tv_more, so pressing it adds no further rows to today's list.
        assertEquals(5, events.adapter?.itemCount)
        app.click(R.id.ll_choose_date)
        pickDay(day)
        // The chosen date shows in LocalDate's ISO form; for example, day 2 gives the current year
        // and month followed by -02.
        app.awaitText(LocalDate.now().withDayOfMonth(day).toString())
        app.until("no events that day") { events.adapter?.itemCount == 0 }
        app.activity.onBackPressed()
        app.settle()
        app.awaitScreen(str(R.string.staff_manager))
        app.click(R.id.rl_dust)
        app.awaitText("东门扬尘监测")
        val readings = app.view<RecyclerView>(R.id.crv_dust_event)
        // isShown is checked as well as the count, because this list hides itself when it is
        // empty, as the later wait shows.
        app.until("today's readings") { readings.adapter?.itemCount == 4 && readings.isShown }
        app.click(R.id.ll_choose_date)
        pickDay(day)
        // none that day: the list hides and 更多 shows, which asks again
        app.until("no readings that day") { readings.visibility == View.GONE && app.view<View>(R.id.tv_dust_more).isShown }
        app.click(R.id.tv_dust_more)
        // Asking for more on an empty day must keep the list hidden.
        app.until("still none") { readings.visibility == View.GONE }
    }

    @Test
    fun elevatorsShowTotalsDriverAndWarnings() {
        open(R.id.rl_elevator, R.string.elevator)
        app.awaitText("司机：马师傅")
        // These are the first elevator's name, load ratio and two warning labels, each matched as
        // the whole text of a view.
        assertTrue(app.texts().containsAll(listOf("1号施工电梯", "载重比：35%", "超载", "门未关")))
        app.click(R.id.tv_change)
        app.clickText("2号施工电梯")
        // Switching to the second elevator must show its floor reading.
        app.awaitText("楼层：1")
    }

    @Test
    fun faceDevicesShowCountsTotalsAndRecords() {
        open(R.id.rl_face, R.string.face)
        app.awaitText("东门闸机 (ZJ-01)")
        // The counts are bare numbers, so each must equal the whole text of some TextView.
        assertTrue(app.texts().containsAll(listOf("2", "1", "6", "赵大勇", "在线")))
    }

    @Test
    fun ledListUnbindsAfterConfirmUntilEmpty() {
        open(R.id.rl_led, R.string.led)
        app.awaitText("设备名称：大门LED屏")
        val rcv = app.view<RecyclerView>(R.id.rcv)
        // There are two passes. left is the row count expected after each unbind: one after the
        // first and none after the second.
        for (left in listOf(1, 0)) {
            // The unbind control is the first Button in row 0. Tapping it asks for confirmation,
            // which the 确定 click accepts.
            tapRow(R.id.rcv, 0) { find<android.widget.Button>(it)!! }
            app.clickText("确定")
            app.awaitText("解绑成功")
            // an emptied list is not bound again: it hides, and the empty state shows
            app.until("$left left") { if (left == 0) rcv.visibility == View.GONE else rcv.adapter?.itemCount == 1 && rcv.isShown && !app.texts().contains("设备名称：大门LED屏") }
        }
    }

    /**
     * Returns every EditText of the current screen in tree order. The tests index these by
     * position, so adding or reordering an input shifts every later index.
     */
    private fun ledFields(): List<EditText> = views(app.screen.requireView()).filterIsInstance<EditText>()

    @Test
    fun ledAddChecksTheFieldsAndSizesThenSaves() {
        open(R.id.rl_led, R.string.led)
        app.awaitText("设备名称：大门LED屏")
        // The title's side action opens the add form on the inner graph.
        app.titleSide()
        app.until("LED form") { app.inner.currentDestination?.id == R.id.fragment_manage_led2 && app.screen.view != null }
        // Destructures the fields by position as code, name, model, a skipped field, width and
        // height. The sixth component comes from component6 below.
        val (code, name, model, _, width, height) = ledFields()
        // The seventh input holds the content.
        val content = ledFields()[6]
        app.click(R.id.btn_led_sure)
        // Saving with the required fields empty must show the required-field message first.
        app.awaitText("请完善带*的信息")
        // Width 4096 with height 100 makes the width limit the first check to fail.
        code.setText("LED0003"); name.setText("北门屏"); content.setText("欢迎"); width.setText("4096"); height.setText("100")
        app.click(R.id.et_device_model)
        // P8 is only clicked after 加载更多 has been clicked in the model picker.
        app.clickText("加载更多")
        app.clickText("P8")
        app.settle()
        assertEquals("P8", model.text.toString())
        app.click(R.id.btn_led_sure)
        // 4096 is above the 2048 width limit.
        app.awaitText("宽度不得大于2048")
        width.setText("320"); height.setText("300")
        app.click(R.id.btn_led_sure)
        // With the width now 320, a height of 300 is above the 265 height limit.
        app.awaitText("高度不得大于265")
        // 320 by 160 now passes the size checks, and the # in the name trips the special-character
        // check.
        height.setText("160"); name.setText("北门屏#")
        app.click(R.id.btn_led_sure)
        app.awaitText("不得使用特殊字符")
        name.setText("北门屏")
        app.click(R.id.btn_led_sure)
        app.awaitText("新增成功")
        // back on the list, which loads again as it shows
        app.awaitScreen(str(R.string.led))
        val rcv = app.view<RecyclerView>(R.id.rcv)
        // The saved screen joins the two existing ones as the third row, so the list is scrolled
        // to position 2 before its text can show.
        app.until("three screens") { rcv.adapter?.itemCount == 3 }
        rcv.scrollToPosition(2)
        app.settle()
        app.awaitText("设备名称：北门屏")
    }

    /**
     * Kotlin's List supplies component1 through component5 only, so this adds the sixth for the
     * destructuring in ledAddChecksTheFieldsAndSizesThenSaves.
     */
    private operator fun <T> List<T>.component6() = this[5]

    @Test
    fun ledEditUnlocksWithModifyAndSaves() {
        open(R.id.rl_led, R.string.led)
        app.awaitText("设备名称：大门LED屏")
        // Tapping a row opens the same form as adding, filled from that entry.
        tapRow(R.id.rcv, 0)
        app.until("LED form") { app.inner.currentDestination?.id == R.id.fragment_manage_led2 && app.screen.view != null }
        // Field 1 holds the name and field 4 the width. Waiting on both makes sure the entry has
        // loaded before anything is read.
        app.until("the screen's fields") { ledFields()[1].text.toString() == "大门LED屏" && ledFields()[4].text.toString() == "320" }
        // the entry keeps its own update mode
        assertEquals("自动", ledFields()[3].text.toString())
        // The title's side action unlocks the form before the name is edited.
        app.titleSide()
        ledFields()[1].setText("大门主屏")
        app.click(R.id.btn_led_sure)
        app.awaitText("修改成功")
        app.awaitScreen(str(R.string.led))
        app.awaitText("设备名称：大门主屏")
    }

    @Test
    fun towerShowsACraneAndItsDrawingTakesTheStatistic() {
        open(R.id.rl_tower, R.string.tower)
        app.awaitText("司机：黄师傅")
        // The angle shows with one decimal place and the moment warning with its percentage.
        assertTrue(app.texts().containsAll(listOf("1号塔吊", "回转角度：45.0°", "力矩超限 92%", "1号摄像机")))
        app.click(R.id.iv_scale)
        val tower = started(TowerActivity::class.java)
        val scrap = { tower.findViewById<ViewGroup>(android.R.id.content).let { find<CustomTowerScrapView>(it) } }
        // iv_scale opens TowerActivity. The wait needs both cranes in the drawing's data and the
        // site picture decoded.
        app.until("two cranes drawn on the site picture") { scrap()?.data?.size == 2 && scrap()?.drawable is BitmapDrawable }
        val crane = scrap()!!.data.first { it.tcInfoId == "T001" }
        // For crane T001, the arm lengths and coordinates are compared as whole numbers and the
        // angle as a float: 60, 15, 45f, 120 and 160.
        assertEquals(listOf(60, 15, 45f, 120, 160), listOf(crane.tcArmLength.toInt(), crane.tcBackArmLength.toInt(), crane.rotationAngle, crane.xCoordinate!!.toInt(), crane.yCoordinate!!.toInt()))
        // a crane's camera opens the player, a Hikvision one through HKManager on the surface view
        tapRow(R.id.crv_tower_video, 0) { it }
        val player = started(VideoActivity::class.java)
        assertEquals(View.INVISIBLE, player.findViewById<View>(R.id.live_window).visibility)
        // The player is read from the HKManager held in ComponentRegistry, and the test waits
        // until it has been created.
        app.until("the player started") { ComponentRegistry.shared.getOrCreate(HKManager::class.java).player != null }
    }

    /**
     * Flattens a view tree depth-first with each view before its children. A view that is not a
     * ViewGroup yields only itself.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: listOf())

    /**
     * Returns the first view of type T in that order, or null.
     */
    private inline fun <reified T : View> find(v: View): T? = views(v).filterIsInstance<T>().firstOrNull()

    @Test
    fun unloadShowsTotalsAndRecordsOfTheDay() {
        open(R.id.rl_unload, R.string.unload)
        app.awaitText("1号卸料平台")
        assertTrue(app.texts().containsAll(listOf("XL-2", "0.6", "0.75", "0.9")))
        app.click(R.id.tv_change)
        app.clickText("2号卸料平台")
        // The weight line of the second platform shows after the switch.
        app.awaitText("重量：2.1 kg")
    }

    @Test
    fun weighbridgeSearchesClearBackToTheDayAndADetailShowsItsSnapshots() {
        open(R.id.rl_weighbridge, R.string.weighbridge)
        app.awaitText("川A12341")
        val rows = app.view<RecyclerView>(R.id.crv_weigh)
        // The two searches run back to back without clearing the box. Each must narrow the list to
        // the one record with the expected plate.
        for ((text, found) in listOf("钢筋" to "川A12343", "砂石" to "川A12342")) {
            app.type(R.id.et_weigh_search, text)
            // IME_ACTION_SEARCH submits the query as the keyboard's search key would.
            app.view<EditText>(R.id.et_weigh_search).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            app.until("only $found") { rows.adapter?.itemCount == 1 && app.texts().contains(found) }
        }
        // clearing the box after two searches brings back the day's list
        app.type(R.id.et_weigh_search, "")
        // The day has three records, and row 1 is the one whose plate the detail must show.
        app.until("the day's list") { rows.adapter?.itemCount == 3 }
        tapRow(R.id.crv_weigh, 1)
        app.awaitScreen(str(R.string.weighbridge_detail))
        app.awaitText("车辆车牌抓拍信息")
        assertTrue(app.texts().contains("川A12342"))
        // the three snapshots show the pictures the stand-in serves
        val snaps = { views(app.screen.requireView()).filter { it.id == R.id.iv_snap }.map { (it as ImageView).drawable } }
        // All three iv_snap views in the detail screen must end up holding bitmaps.
        app.until("three snapshots") { snaps().count { it is BitmapDrawable } == 3 }
    }

    @Test
    fun videoListCountsCamerasAndOpensThePlayer() {
        open(R.id.rl_video, R.string.video_monitor)
        app.awaitText("1号摄像机")
        // The header shows 4 cameras in total, 3 online and 1 offline.
        assertEquals(listOf("4", "3", "1"), listOf(R.id.tv_total, R.id.tv_on_line, R.id.tv_off_line).map { app.view<TextView>(it).text.toString() })
        tapRow(R.id.rcv, 1)
        // Row 1 is the offline camera, and tapping it shows the offline message.
        app.awaitText("设备离线")
        tapRow(R.id.rcv, 2)
        val player = started(VideoActivity::class.java)
        // Row 2 opens the player, and without a stream the player shows a text starting with 播放失败.
        app.until("no stream") { texts(player).any { it.startsWith("播放失败") } }
    }
}
