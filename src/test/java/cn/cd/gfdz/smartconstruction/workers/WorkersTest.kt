package cn.cd.gfdz.smartconstruction.workers

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.login.AppDriver
import cn.cd.gfdz.smartconstruction.manage.manageperson.ui.FragmentManagePerson4
import cn.cd.gfdz.smartconstruction.register.ui.FragmentRegisterPerson3
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.camera.ShadowPreviewView
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URL
import javax.imageio.ImageIO

/** The workers jobs (issue 9), each from ActivityMain's start, logged in, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class WorkersTest {
    private val app = AppDriver()

    @After
    fun tearDown() {
        ShadowPreviewView.frame = null
        app.stop()
    }

    /** Logs in and clicks the main screen's tile with this title. */
    private fun openTile(title: String) {
        app.start().login().online()
        app.openTile(title)
    }

    /** The list row showing this worker. */
    private fun row(name: String): ViewGroup {
        val rcv = app.view<RecyclerView>(R.id.rcv)
        app.until("row $name") { (0 until rcv.childCount).any { app.textsOf(rcv.getChildAt(it)).contains(name) } }
        return (0 until rcv.childCount).map { rcv.getChildAt(it) as ViewGroup }.first { app.textsOf(it).contains(name) }
    }

    /** A finger's tap on the row's texts (the row tells a tap from a swipe by the touch). */
    private fun tap(row: View) {
        val y = row.height - 2f
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, y, 0))
        row.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10f, y, 0))
        app.settle()
    }

    /**
     * A finger pulls the list down from its first row, in steps (AppDriver.pullDown's two moves end before the list
     * takes the drag from the row): the list hands what it can't scroll to the refresh spinner.
     */
    private fun pullList() {
        val rcv = app.view<RecyclerView>(R.id.rcv)
        val at = IntArray(2).also { rcv.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 120f,
            MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_MOVE to 300f, MotionEvent.ACTION_UP to 300f)
            .forEach { (a, y) -> rcv.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, a, at[0] + 100f, at[1] + y, 0)) }
        val r = app.view<SwipeRefreshLayout>(R.id.refresh)
        assertTrue(r.isRefreshing)
        // As in AppDriver.pullDown: the spinner's animation, whose end calls the listener, doesn't run here.
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(r) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        app.settle()
    }

    @Test
    fun theListShowsTheProjectsWorkersAndSearchFindsOne() {
        openTile("人员管理")
        app.awaitScreen(app.activity.getString(R.string.label_person_list))
        // A row shows the worker's subcontractor and group.
        assertTrue(app.textsOf(row("赵大勇")).containsAll(listOf("蜀安劳务有限公司", "钢筋一班")))
        app.search("孙建华")
        app.until("only the match") { app.view<RecyclerView>(R.id.rcv).adapter?.itemCount == 1 }
        row("孙建华")
        // A pull on the list loads its first page again.
        pullList()
        row("赵大勇")
        app.search("没有此人")
        app.awaitText("查找失败")
    }

    @Test
    fun dutyTogglesOnlyForAWorkerWhoseStateAllowsIt() {
        openTile("人员管理")
        app.awaitScreen(app.activity.getString(R.string.label_person_list))
        app.search("卫红旗")
        val box = row("卫红旗").findViewWithTag<CheckBox>("check_box")
        app.press(box)
        app.awaitText("当前人员无法编辑")
        // the box's word follows its state
        assertEquals(app.activity.getString(if (box.isChecked) R.string.worker_off else R.string.worker_back), box.text.toString())
        app.search("赵大勇")
        app.press(row("赵大勇").findViewWithTag<CheckBox>("check_box"))
        app.awaitText("退场成功")
    }

    @Test
    fun detailIsReadOnlyUntilModifyThenSaveShowsInTheList() {
        openTile("人员管理")
        app.awaitScreen(app.activity.getString(R.string.label_person_list))
        tap(row("赵大勇"))
        app.awaitScreen(app.activity.getString(R.string.label_person_detail))
        app.settle()
        // Read-only: a picker row opens nothing (the save footer shows only once editing starts).
        app.click(R.id.ll_rgst_person_3_select_train)
        assertFalse(app.texts().contains("未完成"))
        app.titleSide()
        // The ID card's front, read from the camera screen, fills the fields it holds.
        pickCard(R.id.iv_front, """{"姓名":"赵大勇","住址":"四川省成都市锦江区","公民身份号码":"510104198501101017"}""", R.string.label_person_detail)
        app.awaitText("四川省成都市锦江区")
        app.type(R.id.et_rgst_person3_phone, "23910000001")
        app.click(R.id.btn_manage_person_3_sure)
        app.awaitText("手机号码错误")
        app.type(R.id.et_rgst_person3_phone, "13910009999")
        // Bank data is all or none: a card number alone is refused.
        app.type(R.id.et_rgst_person3_wage_card_number, "6222020000000000")
        app.click(R.id.btn_manage_person_3_sure)
        app.awaitText("请上传银行卡照片并完善相关信息")
        readBankCard("6222020000000001", "中国建设银行", R.string.label_person_detail) {
            (app.screen as FragmentManagePerson4).mViewModel.personModifyDetail.value?.run { frontWageCard != null && afterWageCard != null } == true
        }
        app.type(R.id.et_rgst_person3_wage_card_person_namer, "赵大勇")
        app.click(R.id.btn_manage_person_3_sure)
        app.awaitScreen(app.activity.getString(R.string.label_person_list))
        row("13910009999")
        // The next worker's detail doesn't take this worker's card again.
        app.search("孙建华")
        tap(row("孙建华"))
        app.awaitScreen(app.activity.getString(R.string.label_person_detail))
        app.awaitText("孙建华")
        assertFalse(app.texts().any { it.contains("锦江区") })
    }

    @Test
    fun exportWorkersOpensTheFile() {
        openTile("人员管理")
        app.awaitScreen(app.activity.getString(R.string.label_person_list))
        app.press(app.activity.findViewById(R.id.iv_download))
        app.awaitScreen(app.activity.getString(R.string.label_person_export))
        app.click(R.id.btn_export_person)
        app.until("the file opens") { shadowOf(app.activity).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
    }

    @Test
    fun attendanceCalendarShowsTheDaysTimesAndPagesMonths() {
        openTile("人员管理")
        app.awaitScreen(app.activity.getString(R.string.label_person_list))
        app.press(row("赵大勇").findViewWithTag("image_button"))
        app.awaitText("07:51")
        app.awaitText("18:01")
        app.press(app.activity.findViewById(R.id.btn_reduce_month))
        app.until("the other month page") { app.inner.currentDestination?.label == "fragment_calendar_2" }
        // That page looks its day up too: a day without attendance shows no times.
        app.awaitText("打卡次数：0")
        assertFalse(app.texts().any { it.contains("07:51") || it.contains("18:01") })
    }

    @Test
    fun syncFailedListShowsTheFailuresSearchesAndOpensTheDetail() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        openTile("同步失败人员")
        app.awaitScreen(app.activity.getString(R.string.label_person_cd_failed))
        row("吴海涛")
        app.search("赵大勇")
        app.awaitText("查找失败")
        app.search("吴海涛")
        tap(row("吴海涛"))
        app.awaitScreen(app.activity.getString(R.string.label_person_detail))
        app.awaitText("510104198506151035")
        // A saved edit comes back to the list, loaded again from its first page.
        app.snackGone()
        app.titleSide()
        app.type(R.id.et_issue_depart, "成都市公安局")
        app.click(R.id.btn_manage_person_3_sure)
        app.awaitScreen(app.activity.getString(R.string.label_person_cd_failed))
        val refresh = app.view<SwipeRefreshLayout>(R.id.refresh)
        app.until("the list loaded again") { !refresh.isRefreshing }
        app.settle()
        assertTrue(app.view<View>(R.id.rcv).isShown)
        row("吴海涛")
    }

    /** A finger swipes the row to the left, opening the panel at its end. */
    private fun swipeLeft(row: View) {
        row.requestRectangleOnScreen(Rect(0, 0, row.width, row.height), true)
        app.settle()
        val at = IntArray(2).also { row.getLocationInWindow(it) }
        val y = at[1] + row.height / 2f
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 300f, MotionEvent.ACTION_MOVE to 250f, MotionEvent.ACTION_MOVE to 150f, MotionEvent.ACTION_UP to 150f)
            .forEach { (a, x) -> row.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, a, x, y, 0)) }
        app.settle()
    }

    /** A card image as the OCR stand-in reads it: a QR code holding the card's fields as JSON. */
    private fun card(json: String): Uri {
        val m = QRCodeWriter().encode(json, BarcodeFormat.QR_CODE, 300, 300, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8"))
        val img = BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 300) for (y in 0 until 300) img.setRGB(x, y, if (m[x, y]) 0 else 0xFFFFFF)
        return Uri.fromFile(File.createTempFile("card", ".png").also { ImageIO.write(img, "png", it) })
    }

    /**
     * Opens the camera for one side of a card and picks the card's image from the gallery, or, with [shot], holds the
     * card before the lens (ShadowPreviewView) and takes the shot.
     */
    private fun pickCard(side: Int, json: String, back: Int = R.string.fragment_register1, shot: Boolean = false) {
        app.until("the card screen") { app.screen.view?.findViewById<View>(side) != null }
        app.click(side)
        app.awaitScreen(app.activity.getString(R.string.label_camera))
        app.until("the camera screen") { runCatching { app.view<View>(R.id.btn_gallery) }.isSuccess }
        if (shot) {
            ShadowPreviewView.frame = BitmapFactory.decodeFile(card(json).path)
            app.click(R.id.btn_shot)
        } else {
            app.click(R.id.btn_gallery)
            val pick = shadowOf(app.activity).nextStartedActivityForResult
            shadowOf(app.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(card(json)))
        }
        app.awaitScreen(app.activity.getString(back))
    }

    /** The ID card a new worker registers with: its front and back as the OCR stand-in reads them. */
    private val front = """{"姓名":"张三","性别":"男","民族":"汉","出生":"19900101","住址":"四川省成都市","公民身份号码":"510100199001011234"}"""
    private val back = """{"签发机关":"成都市公安局","签发日期":"20200101","失效日期":"20400101"}"""

    /** Opens registration's step 1 with the camera allowed. */
    private fun openRegistration() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        openTile("人员登记")
        app.awaitScreen(app.activity.getString(R.string.fragment_register1))
    }

    /**
     * Both sides of a bank card through the camera screen, back to [screen]: the front fills the number and the bank,
     * then waits until [uploaded] sees both photos' uploads.
     */
    private fun readBankCard(number: String, bank: String, screen: Int, uploaded: () -> Boolean) {
        val json = """{"bank_card_number":"$number","bank_name":"$bank"}"""
        pickCard(R.id.btn_upload_front_bank, json, screen)
        pickCard(R.id.btn_upload_back_bank, json, screen)
        app.awaitText(number)
        app.awaitText(bank)
        app.until("the card's photos uploaded", uploaded)
    }

    @Test
    fun registrationReadsTheIdCardThenChecksItsFieldsInOrder() {
        openRegistration()
        app.click(R.id.rgst_person_1_next)
        app.awaitText("请完善带*的信息")
        pickCard(R.id.tv_front, front)
        pickCard(R.id.tv_back, back)
        app.awaitText("510100199001011234")
        app.awaitText("成都市公安局")
        app.titleSide()
        app.type(R.id.et_sex, "女")
        app.click(R.id.rgst_person_1_next)
        app.awaitText("性别错误")
        app.type(R.id.et_sex, "男")
        app.type(R.id.et_id_no, "51010019900101")
        app.click(R.id.rgst_person_1_next)
        app.awaitText("身份证位数不正确")
        app.type(R.id.et_id_no, "510104198501101017")
        app.click(R.id.rgst_person_1_next)
        app.awaitText("身份证号码已存在")
        app.type(R.id.et_id_no, "510100199001011234")
        app.type(R.id.et_issue_depart, "成都市锦江区公安分局")
        app.click(R.id.rgst_person_1_next)
        app.awaitScreen(app.activity.getString(R.string.fragment_register2))
        // back on step 1 the edits stay, and so does 修改
        app.activity.onBackPressed()
        app.until("step 1 again") { app.screen.view?.findViewById<View>(R.id.et_issue_depart) != null }
        assertEquals("成都市锦江区公安分局", app.view<TextView>(R.id.et_issue_depart).text.toString())
        assertTrue(app.activity.findViewById<View>(R.id.title_right).isShown)
    }

    /** Registration step 1, the card's front shot with the camera; ends on the face step with that card still before the lens. */
    private fun toFaceStep() {
        openRegistration()
        pickCard(R.id.tv_front, front, shot = true)
        pickCard(R.id.tv_back, back)
        app.awaitText("510100199001011234")
        app.click(R.id.rgst_person_1_next)
        app.awaitScreen(app.activity.getString(R.string.fragment_register2))
    }

    /** Step 3's required job data, through its pickers. */
    private fun fillJobData() {
        app.type(R.id.et_rgst_person3_phone, "13912345678")
        app.pick(R.id.ll_rgst_person_3_select_person_type, "建筑工人")
        app.pick(R.id.ll_rgst_person_3_select_worke_type, "钢筋工")
        app.pick(R.id.ll_rgst_person_3_select_subcontractor, "蜀安劳务有限公司")
        app.pick(R.id.ll_rgst_person_3_select_group, "钢筋一班")
        app.pick(R.id.ll_rgst_person_3_select_train, "已完成")
    }

    @Test
    fun registrationMatchesTheFaceThenSavesTheJobDataAndTheWorkerIsListed() {
        toFaceStep()
        app.click(R.id.rgst_person_2_shot)
        app.awaitText("人证比对成功")
        app.awaitScreen(app.activity.getString(R.string.fragment_register3))
        app.click(R.id.btn_rgst_person_3_complete)
        app.awaitText("请完善带*的信息")
        fillJobData()
        // A group made through the group picker's 新建班组 row is offered on coming back, with the picks kept.
        app.click(R.id.ll_rgst_person_3_select_group)
        app.until("the create row") { app.texts().contains("新建班组") }
        app.clickText("新建班组")
        app.awaitScreen("新建班组")
        app.pick(R.id.et_select, "蜀安劳务有限公司")
        app.fillGroup("钢筋三班", "王五", "13900000009")
        app.awaitScreen(app.activity.getString(R.string.fragment_register3))
        app.pick(R.id.ll_rgst_person_3_select_group, "钢筋三班")
        app.type(R.id.et_rgst_person3_phone, "12812345678")
        app.click(R.id.btn_rgst_person_3_complete)
        app.awaitText("手机号码错误")
        app.type(R.id.et_rgst_person3_phone, "13912345678")
        app.type(R.id.et_rgst_person3_bank_namer, "中国银行")
        app.click(R.id.btn_rgst_person_3_complete)
        app.awaitText("请上传银行卡照片并完善相关信息")
        readBankCard("6222020000000000", "中国工商银行", R.string.fragment_register3) {
            (app.screen as FragmentRegisterPerson3).mViewModel.personDetail.value?.run { frontWageCard != null && afterWageCard != null } == true
        }
        app.type(R.id.et_rgst_person3_wage_card_person_namer, "李四")
        app.click(R.id.btn_rgst_person_3_complete)
        app.awaitText("银行卡开户人姓名与身份证姓名信息不一致")
        app.type(R.id.et_rgst_person3_wage_card_person_namer, "张三")
        app.type(R.id.et_certificate_name, "特种作业操作证")
        app.type(R.id.et_certificate_id, "T51010019900101")
        // Another certificate row, swiped open, goes with its 删除.
        app.click(R.id.ll_rgst_person_3_add_certificate)
        val certificates = app.view<ViewGroup>(R.id.ll_rgst_person_3_certificate_content)
        swipeLeft(certificates.getChildAt(1))
        app.press(certificates.getChildAt(1).findViewWithTag("image_button"))
        assertEquals(1, certificates.childCount)
        app.click(R.id.btn_rgst_person_3_complete)
        app.awaitText("人员录入成功")
        app.clickText("返回主页面")
        // The main screen comes back empty (its first load waits for a network change): a pull loads it.
        app.awaitScreen(app.activity.getString(R.string.app_name))
        app.pullDown()
        app.openTile("人员管理")
        app.search("张三")
        tap(row("13912345678"))
        app.awaitScreen(app.activity.getString(R.string.label_person_detail))
        app.awaitText("T51010019900101")
        // The stored worker belongs to the picked subcontractor (id 1) and the new group.
        val stored = (app.screen as FragmentManagePerson4).mViewModel.personModifyDetail
        app.until("the worker's subcontractor and group") { stored.value?.run { subcontractorId == 1L && groupId != null && groupName == "钢筋三班" } == true }
    }

    @Test
    fun aShotWithoutAFaceIsRefusedAMismatchAsksBeforeGoingOnAndContinueStartsAnother() {
        toFaceStep()
        ShadowPreviewView.frame = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        app.click(R.id.rgst_person_2_shot)
        app.awaitText("照片中未检测到人脸或人脸不完整")
        app.click(R.id.rgst_person_2_next)
        app.awaitText("需要验证人脸与身份证是否匹配")
        ShadowPreviewView.frame = BitmapFactory.decodeFile(card("someone else").path)
        app.click(R.id.rgst_person_2_reset)
        app.click(R.id.rgst_person_2_shot)
        app.awaitText("是否继续录入")
        app.clickText("取消")
        app.click(R.id.rgst_person_2_shot)
        app.awaitText("是否继续录入")
        app.clickText("确认")
        app.awaitScreen(app.activity.getString(R.string.fragment_register3))
        fillJobData()
        app.click(R.id.btn_rgst_person_3_complete)
        app.awaitText("人员录入成功")
        app.clickText("继续")
        app.awaitScreen(app.activity.getString(R.string.fragment_register1))
    }

    @Test
    fun exportAttendanceByAPickedMonthOpensTheFile() {
        openTile("人员管理")
        app.awaitScreen(app.activity.getString(R.string.label_person_list))
        app.titleSide()
        app.awaitScreen(app.activity.getString(R.string.label_person_export))
        app.click(R.id.ll_manage_person_attendance)
        val popups = shadowOf(RuntimeEnvironment.getApplication())
        app.until("the month picker") { popups.latestPopupWindow?.isShowing == true }
        val wheel = popups.latestPopupWindow.contentView.findViewById<View>(R.id.wp_month)
        listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 70f, MotionEvent.ACTION_UP to 70f)
            .forEach { (a, y) -> wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, a, 10f, y, 0)) }
        app.awaitText("2024-4")
        app.click(R.id.btn_export_person)
        app.until("the file opens") { shadowOf(app.activity).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
    }

    /** On 赵大勇's detail, after 修改, picks [photo] as the head photo; gives the uploaded photo's address. */
    private fun pickHeadPhoto(photo: Uri): String {
        openTile("人员管理")
        app.awaitScreen(app.activity.getString(R.string.label_person_list))
        tap(row("赵大勇"))
        app.awaitScreen(app.activity.getString(R.string.label_person_detail))
        app.settle()
        app.titleSide()
        app.click(R.id.iv_modify_photo)
        val pick = shadowOf(app.activity).nextStartedActivityForResult
        shadowOf(app.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        val detail = app.screen as FragmentManagePerson4
        app.until("the photo uploaded") { detail.mViewModel.personModifyDetail.value?.headPic?.contains("/files/") == true }
        return detail.mViewModel.personModifyDetail.value!!.headPic!!
    }

    @Test
    fun headPhotoIsPickedUploadedAndSaved() {
        val photo = pickHeadPhoto(card("head"))
        app.click(R.id.btn_manage_person_3_sure)
        app.awaitScreen(app.activity.getString(R.string.label_person_list))
        // The worker as the backend now serves it carries the photo.
        app.search("赵大勇")
        tap(row("赵大勇"))
        app.until("the saved photo") { (app.screen as? FragmentManagePerson4)?.mViewModel?.personModifyDetail?.value?.headPic == photo }
    }

    @Test
    fun aHeadPhotoOverAThousandKbIsCompressedStandingAsItsExifTurnsIt() {
        // 2000 × 1250 of noise, over 1000 KB as a JPEG, with an APP1 Exif segment after the start marker: a big-endian
        // TIFF header and one IFD entry, orientation (0x0112) = 6, a quarter turn
        val img = BufferedImage(2000, 1250, BufferedImage.TYPE_INT_RGB)
        val random = java.util.Random(7)
        for (x in 0 until 2000) for (y in 0 until 1250) img.setRGB(x, y, random.nextInt())
        val jpeg = ByteArrayOutputStream().also { ImageIO.write(img, "jpg", it) }.toByteArray()
        val exif = intArrayOf(0xFF, 0xE1, 0, 34, 0x45, 0x78, 0x69, 0x66, 0, 0, 0x4D, 0x4D, 0, 42, 0, 0, 0, 8,
            0, 1, 0x01, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0).map { it.toByte() }.toByteArray()
        val file = File.createTempFile("photo", ".jpg").also { it.writeBytes(jpeg.copyOfRange(0, 2) + exif + jpeg.copyOfRange(2, jpeg.size)) }
        assertTrue(file.length() > 1000 * 1024)
        val sent = ImageIO.read(URL(pickHeadPhoto(Uri.fromFile(file))))
        assertEquals(1250 to 2000, sent.width to sent.height)
    }
}
