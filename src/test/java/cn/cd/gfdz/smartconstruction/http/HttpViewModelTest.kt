/*
 * Calls HttpViewModel's endpoints directly, with no screen, against one BackendServer that is
 * started once for the whole class. The server's URL is set as both the base and face system
 * properties. Every call answers through a callback. await starts the call and idles the main
 * looper until the callback fires, and result turns a ResultCallback into a (succeeded, value)
 * pair. Most tests first call loggedIn, which logs in, stores the token and loads project 1, and
 * then check a reply against the server's data.
 */
package cn.cd.gfdz.smartconstruction.http

import android.os.Looper
import app.async.RequestSender
import app.async.ResultChannel
import app.image2.ComponentRegistry
import app.image2.ResultCallback
import cn.cd.gfdz.mylibrarydatastore.DataStoreImpl
import cn.cd.gfdz.smartconstruction.general.viewmodel.HttpViewModel
import cn.cd.gfdz.smartconstruction.model.ClassListDetailBean
import cn.cd.gfdz.smartconstruction.model.ProjectDetailBean
import listener.DataListener
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import java.awt.image.BufferedImage
import java.io.File
import java.util.zip.ZipFile
import javax.imageio.ImageIO

/** The HTTP jobs through HttpViewModel against the backend stand-in, one per endpoint family. */
@RunWith(RobolectricTestRunner::class)
class HttpViewModelTest {
    companion object {
        private lateinit var server: BackendServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = BackendServer.start(0)
            // The same server answers both the main API and the face service.
            System.setProperty("smartconstruction.baseUrl", server.url())
            System.setProperty("smartconstruction.faceUrl", server.url())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    /**
     * Fetched from the shared ComponentRegistry at each use rather than held in a field.
     */
    private val dataStore get() = ComponentRegistry.shared.getOrCreate(DataStoreImpl::class.java)

    /** Starts a call and runs the main looper until it answers. */
    private fun <T> await(start: ((T) -> Unit) -> Unit): T {
        // The box keeps the answer apart from done, so an answer of null still ends the wait and
        // is not taken for no answer.
        val box = arrayOfNulls<Any>(1)
        var done = false
        start { box[0] = it; done = true }
        // The cast is unchecked, so a wrong T fails only where the value is used.
        until { done }
        @Suppress("UNCHECKED_CAST")
        return box[0] as T
    }

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to 10 000 ms. Each round runs the main-looper tasks that are due and then
        // sleeps 5 ms, so that work on other threads can post its reply.
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // Checked once more after the loop, so a condition that turns true in the last round still
        // passes.
        assertTrue("no answer in time", condition())
    }

    /** (true, value) from onSuccess, (false, error) from onFailure. */
    private fun result(start: (ResultCallback) -> Unit): Pair<Boolean, Any?> = await { done ->
        start(object : ResultCallback {
            override fun onSuccess(data: Any?) = done(true to data)
            override fun onFailure(error: Any?) = done(false to error)
        })
    }

    /** Logs in as the seeded manager and picks project 1, as the main screen does. */
    private fun loggedIn(): HttpViewModel {
        // attach comes before login, since login's token is stored in this data store (see
        // theTokenOutlivesARestart).
        dataStore.attach(RuntimeEnvironment.getApplication())
        val vm = HttpViewModel()
        assertTrue(result { vm.login("13800000000", "123456", it) }.first)
        // Only the id 1 is set here; loadProjectDetail fetches the rest, and P20240001 confirms
        // which project came back.
        vm.setProjectDetail(ProjectDetailBean(1L))
        assertEquals("P20240001", await { vm.loadProjectDetail("1", it) }?.projectNo)
        return vm
    }

    @Test
    fun logInThenUserAndMenusWithTheToken() {
        val vm = loggedIn()
        assertEquals("张伟", await { vm.loadUserInfo(it) }?.userName)
        assertTrue(await { vm.fetchMenus(it) }.any { it.menuName == "人员管理" })
    }

    @Test
    fun aRejectedLoginReachesOnFailure() {
        dataStore.attach(RuntimeEnvironment.getApplication())
        // A rejected password arrives as the error value of onFailure, not as an exception.
        assertEquals(false to "账号或密码错误", result { HttpViewModel().login("13800000000", "wrong-pass", it) })
    }

    @Test
    fun anInvalidTokenSendsEvent19() {
        val codes = mutableListOf<Int>()
        // The listener collects every event code that the shared RequestSender sends.
        ComponentRegistry.shared.getOrCreate(RequestSender::class.java).addListener(object : ResultChannel {
            override fun <T> onEvent(pair: Pair<Int, T>) {
                codes += pair.first
            }
        })
        // No login: the token "expired" is saved by hand, and the empty callback is never checked,
        // only the event code.
        HttpViewModel().apply { saveToken("expired") }.queryProjectList { }
        until { 19 in codes }
    }

    @Test
    fun workerListFiltersAndPages() {
        val vm = loggedIn()
        // With pages of 10 there is a full first page and 2 rows on page 2, so 12 workers are
        // listed in all.
        assertEquals(10, await { vm.queryPersonList(1, 10, it) }?.size)
        assertEquals(2, await { vm.queryPersonList(2, 10, it) }?.size)
        assertEquals(listOf("吴海涛", "郑永刚", "陈宝山"), await { vm.queryPersonList(1, 10, it, group = "3") }?.map { it.name })
        assertEquals(listOf("赵大勇"), await { vm.searchPersonList(1, 10, it, keyWord = "赵大勇") }?.map { it.name })
    }

    @Test
    fun anAddedGroupIsListed() {
        val vm = loggedIn()
        // subcontractorId 2 must come back in the list as that subcontractor's name.
        val group = ClassListDetailBean().apply { name = "测试班组"; subcontractorId = 2L; leaderName = "何工"; phone = "13900000099" }
        assertTrue(result { vm.addGroup(group, it) }.first)
        // single() fails if the name search finds no group or more than one.
        assertEquals("川达钢构工程有限公司", await { vm.queryClassList(1, 10, "测试班组", null, null, it) }?.single()?.subName)
    }

    @Test
    fun aWorkerExportIsWrittenAsXlsx() {
        val vm = loggedIn()
        // Only the group argument 3L is set; group "3" held 吴海涛 in workerListFiltersAndPages, and
        // 赵大勇 must be left out.
        val (ok, file) = result { vm.exportPersonList(null, null, 3L, null, it) }
        assertTrue(ok)
        // An xlsx file is a zip archive, and xl/worksheets/sheet1.xml holds its first sheet.
        ZipFile(file as File).use { zip ->
            val sheet = zip.getInputStream(zip.getEntry("xl/worksheets/sheet1.xml")).readBytes().toString(Charsets.UTF_8)
            assertTrue(sheet.contains("吴海涛"))
            assertFalse(sheet.contains("赵大勇"))
        }
    }

    @Test
    fun deviceTotalsComeFromTheProjectsDevices() {
        val vm = loggedIn()
        // queryFaceList answers through its second callback with two totals, packed here as the
        // pair (2, 1).
        assertEquals(2L to 1L, await { done -> vm.queryFaceList({}) { on, off -> done(on to off) } })
        assertEquals(listOf("东门扬尘监测", "西门扬尘监测"), await { vm.querySubcontractor(it) }.map { it.dustName })
    }

    @Test
    fun readingAnAlarmClearsTheUnreadCount() {
        val vm = loggedIn()
        // The first alarm with newsAck 0 is marked read with "1", after which the unread count
        // must be 0.
        val alarm = await { vm.getSystemNews(it) }!!.first { it.newsAck == 0 }
        assertTrue(result { vm.readSystemNews("${alarm.id}", "1", it) }.first)
        assertEquals(true to 0L, result { vm.messageCount(it) })
    }

    @Test
    fun anUploadedPhotoPassesFaceDetectAndMatchesItself() {
        val vm = loggedIn()
        val photo = File.createTempFile("face", ".png").apply {
            val img = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
            // Squares of 8 px in two colours. Pixel (9, 0) gives 1 + 0 = 1, which is odd, so it
            // takes 0x402010.
            for (x in 0 until 64) for (y in 0 until 64) img.setRGB(x, y, if ((x / 8 + y / 8) % 2 == 0) 0xF0C8A0 else 0x402010)
            ImageIO.write(img, "png", this)
        }
        // A successful upload answers with the stored file's URL.
        val url = result { vm.uploadFile(photo.path, it) }.second as String
        assertTrue(await { vm.detectFace(url, false, it) })
        // The photo is compared with itself, so a match is expected.
        assertEquals(true to "比对成功", await { done -> vm.compareFace(url, url, true) { same, msg -> done(same to msg) } })
    }

    @Test
    fun theTokenOutlivesARestart() {
        val token = loggedIn().token
        // The preferences file is copied into a new directory, and a second DataStoreImpl pointed
        // there reads it as an app restart would.
        val restartDir = File.createTempFile("restart", "").apply { delete(); mkdirs() }
        File(dataStore.parentFile, "smartConstruction.preferences_pb").copyTo(File(restartDir, "smartConstruction.preferences_pb"))
        val restarted = object : DataStoreImpl() {
            override val parentFile = restartDir
        }
        val read = await<Any?> { done ->
            restarted.queryPhoneToken(object : DataListener {
                override fun <T> onResult(o: T) {
                    done(o)
                }
            })
        }
        // The stored pair is the login phone and the token from loggedIn.
        assertEquals(Pair("13800000000", token), read)
    }
}
