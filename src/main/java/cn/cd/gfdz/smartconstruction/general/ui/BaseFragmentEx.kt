/*
 * A base for the app's fragments that turns screen requests into numbered events posted on
 * rxManager, and from onResume listens for those numbers to move the navigation controller through
 * navControllerUtil. The shared mutable state is the loading popup, the permission popup, the
 * back-press counter and the companion refresh model, which is one object for every fragment of
 * this type. Both result launchers must be registered before the fragment is created: the
 * permission one is registered at construction, and registerImagePicker must run early or
 * launchIntentForResult does nothing. onResume wires the back key, the event channel and the push
 * socket; onPause closes the socket; onStop drops the popups and the binding.
 */
package cn.cd.gfdz.smartconstruction.general.ui

import android.Manifest
import android.content.ContentUris
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.PopupWindow

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import cn.cd.gfdz.mylibrary.base.BaseFragmentNew
import cn.cd.gfdz.mylibrary.model.NavControllerModel
import cn.cd.gfdz.mylibrary.util.ControllerUtil
import cn.cd.gfdz.mylibrary.util.net.websocket.WebSocketManager
import cn.cd.gfdz.mylibrarydatastore.DataStoreImpl
import cn.cd.gfdz.mylibraryidcard.OCRModel
import cn.cd.gfdz.smartconstruction.BaseApplication
import cn.cd.gfdz.smartconstruction.general.viewmodel.HttpViewModel
import cn.cd.gfdz.smartconstruction.general.viewmodel.RefreshViewModel
import cn.cd.gfdz.smartconstruction.util.SnackBarUtils

import app.async.ResultChannel
import app.imaging.MessageListener
import org.json.JSONObject
import androidx.lifecycle.MutableLiveData
import app.popup.PopupHelper
import com.google.gson.Gson
import com.bumptech.glide.Glide
import app.image2.ComponentRegistry
import app.image2.ResultCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.io.File
import kotlin.concurrent.thread

/**
 * 基本Fragment
 */
abstract class BaseFragmentEx : BaseFragmentNew() {

    /**
     * Counts back key events on entry pages: the key listener gets a press's down and its up. Each
     * increment schedules its own reset to 0 after 2000 ms, and once it has reached 2 (one whole
     * press) the next press exits.
     */
    private var backPressCount = 0
    /**
     * The loading popup: showWait re-shows it while it is hidden and builds it only while it is
     * null, which onStop brings about by clearing it.
     */
    private var waitPopup: PopupWindow? = null
    private var tipPopup: PopupWindow? = null

    /**
     * Lazy without locking, so the first read must come from the main thread; showWait reads it on
     * the main dispatcher.
     */
    val popUtil by lazy(LazyThreadSafetyMode.NONE) {
        PopupHelper()
    }
    val gson: Gson by lazy(LazyThreadSafetyMode.NONE) {
        this.createGson()
    }
    /**
     * Gives back the same Gson instance as gson, not a separate object.
     */
    val apiService get() = gson

    /**
     * 页面跳转结果回调
     */
    private var intentLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * 权限提示弹窗
     */
    var permissionPopup: PopupWindow? = null
        private set

    /**
     * 设置标题
     */
    fun setTitle(title: String) {
        // Event 11 carries the title text; the listener installed in onResume returns on 11
        // without acting, so another subscriber of rxManager acts on it.
        rxManager.post(
            11
        ) {
            it.emit(title)
        }
    }

    open fun onNetworkConnected() {
        // Posts through the shared companion model, so any thread may call it, and the value
        // reaches every fragment observing networkState: 1 means connected, 0 means not.
        refreshModel().networkState.postValue(1)
    }

    open fun onNetworkDisconnected() {
        refreshModel().networkState.postValue(0)
    }

    /**
     * 请求多个权限，全部同意时回调 onPermissionGranted，否则回调 onPermissionDenied
     */
    private val permission: ActivityResultLauncher<Array<String>> = run {
        // Registered when the fragment is constructed: AndroidX refuses a registration once the
        // fragment is past CREATED, and screens request permissions from onResume.
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { map ->
            permissionPopup?.dismiss()
            // Any false entry counts as denied, and so does an empty result map (a cancelled request).
            val b = map.values.firstOrNull { r -> !r }
            if (b != null || map.isEmpty()) {
                onPermissionDenied()
            } else {
                permissionPopup?.dismiss()
                onPermissionGranted()
            }
        }
    }

    /**
     * 注销权限请求
     */
    fun unregisterPermissionLauncher() {
        // The launcher is created only once, at construction, so after this call
        // requestPermissions has no registered launcher to use.
        permission.unregister()
    }

    /**
     * 返回上一页
     */
    fun backToFragment() {
        // The loading popup is closed on a later main-loop turn, then event 5 asks for the
        // previous page.
        scheduleDismissWaitPopup()
        rxManager.post(5) {
            it.emit(true)
        }
    }

    /**
     * 无动画返回上一页，可携带参数
     */
    fun backToFragmentWithoutAnim(
        pair: Pair<String, Any?>? = null
    ) {
        scheduleDismissWaitPopup()
        // With no pair the event carries true. With a pair, handler 6 in onResume passes it on as
        // a key and a value, e.g. ("id", 3) gives NavControllerModel(0, true, null, null, 3,
        // "id").
        if (pair == null) {
            rxManager.post(
                6
            ) {
                it.emit(true)
            }
        } else {
            rxManager.post(
                6
            ) {
                it.emit(pair)
            }
        }
    }

    /**
     * 跳转到指定页面
     */
    open fun navigateTo(id: Int) {
        scheduleDismissWaitPopup()
        // Handler 7 casts a bare Int straight to the destination id and sends no parameters or
        // key.
        rxManager.post(7) {
            it.emit(id)
        }
    }

    /**
     * 检测网络状态
     */
    open fun onNetworkCheck() {
        if (this.isNetworkAvailable()) {
            onNetworkConnected()
        } else {
            showSnackWarning("当前无网络", 2000)
            onNetworkDisconnected()
        }
    }

    /**
     * 检查权限，未全部授予时弹出提示并返回0，否则返回请求码
     */
    fun checkAndReturn(
        requestCode: Int,
        funcName: String,
        permissions: Array<String>,
        dialog: Boolean = true
    ): Int {
        // Returns requestCode when every permission is already granted, and an empty array also
        // counts as granted. Otherwise it shows the dialog and returns 0 at once, before the user
        // answers.
        var code = requestCode
        if (permissions.firstOrNull { r -> !this.hasPermission(r) } != null) {
            showPermissionDialog("是否允许手机${funcName}功能？请根据实际情况选择同意或者不同意。") { b ->
                permissionPopup?.dismiss()
                // When the user agrees, or when dialog is true, the answer is stored under
                // "permission" for the container's navigation and requestCode is posted as event
                // 7, so it must be a navigation destination id. A refusal with dialog false posts
                // nothing.
                if (b || dialog) {
                    setNavValueById(
                        cn.cd.gfdz.smartconstruction.R.id.fragment_container,
                        "permission",
                        b
                    )
                    rxManager.post(7) {
                        it.emit(requestCode)
                    }
                }
            }
            code = 0
        }
        return code
    }

    /**
     * Same result as checkAndReturn.
     */
    fun checkPermissionAction(requestCode: Int, funcName: String, permissions: Array<String>, dialog: Boolean = true) =
        checkAndReturn(requestCode, funcName, permissions, dialog)

    /**
     * 是否已授权
     */
    fun hasPermission(permission: String): Boolean {
        // Any exception, such as requireContext failing on a detached fragment, is read as not
        // granted.
        return try {
            val contextCompat = ContextCompat
                .checkSelfPermission(requireContext(), permission)
            contextCompat == PackageManager.PERMISSION_GRANTED
        } catch (ignore: Exception) {
            false
        }
    }

    /**
     * 权限提示弹窗
     */
    fun showPermissionDialog(msg: String, callBack: (Boolean) -> Unit) {
        try {
            permissionPopup?.dismiss()
            // The previous permission popup is dismissed first, so at most one is tracked at a
            // time. If building the popup throws, the error is swallowed and callBack never runs.
            PopupHelper().showImagePopup(
                "手机权限提示", msg, getString(cn.cd.gfdz.smartconstruction.R.string.agree),
                getString(cn.cd.gfdz.smartconstruction.R.string.dis_agree), rootView,
                PermissionDialogCallback(callBack), false, false, false
            ).also {
                // -1 is MATCH_PARENT, so the popup covers the whole root view. It takes no focus
                // and outside touches do not close it.
                it.width = -1
                it.height = -1
                it.isOutsideTouchable = false
                it.isFocusable = false
                it.showAtLocation(rootView, Gravity.CENTER, 0, 0)
                permissionPopup = it
            }
        } catch (ignore: Exception) {
        }
    }

    /**
     * Called from the permission launcher when any entry was refused or the result was empty.
     */
    open fun onPermissionDenied() {}

    open fun onPermissionGranted() {}

    /**
     * 提示
     */
    fun showSnackNormal(text: String, duration: Int) {
        // Launched on the main dispatcher so any thread may call it. The coroutine belongs to the
        // fragment's lifecycle, so the tip is dropped if the fragment is destroyed first.
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                SnackBarUtils.getOrCreate().showSuccessSnackbar(rootView, text, duration)
            } catch (ignore: Exception) {
            }
        }
    }

    /**
     * @param text 提示信息
     * @param duration 显示时长
     * @param isError 未使用
     */
    fun showSnackWarning(text: String, duration: Int, isError: Boolean = true) {
        try {
            lifecycleScope.launch(Dispatchers.Main) {
                SnackBarUtils.getOrCreate().showErrorSnackbar(rootView, text, duration)
            }
        } catch (ignore: Exception) {
        }
    }

    // The other names the screens give these tips: success shows as normal, the rest as warnings.
    fun showSnackSuccess(text: String, duration: Int) = showSnackNormal(text, duration)
    /**
     * The member extension compiles to the same JVM signature as showSnackNormal(String, Int), so
     * it needs its own JVM name.
     */
    @JvmName("showSnackNormalOf") fun String.showSnackNormal(duration: Int) = showSnackNormal(this, duration)
    fun showSnackError(text: String, duration: Int) = showSnackWarning(text, duration)
    fun showSnackAlert(text: String, duration: Int) = showSnackWarning(text, duration)
    fun showSnackTip(text: String, duration: Int) = showSnackWarning(text, duration)
    fun showSnack(text: String, duration: Int) = showSnackWarning(text, duration)
    fun showTip(text: String, duration: Int) = showSnackWarning(text, duration)
    fun showToast(text: String, duration: Int) = showSnackWarning(text, duration)
    fun showMessage(text: String, duration: Int) = showSnackWarning(text, duration)
    fun showNotificationEx(text: String, duration: Int) = showSnackWarning(text, duration)
    fun showTipPopup(text: String, duration: Int) = showSnackWarning(text, duration)
    fun String.showSnack2SArrowPopup(duration: Int) = showSnackWarning(this, duration)

    // The screens' names for hiding (false) or showing the soft keyboard on a view.
    fun applyViewOptions(view: View?, show: Boolean) = setSoftInputVisible(view, show)
    /**
     * The JVM name keeps this extension apart from applyViewOptions(View?, Boolean), which has the
     * same JVM signature.
     */
    @JvmName("applyViewOptionsOf") fun View.applyViewOptions(show: Boolean) = setSoftInputVisible(this, show)

    // The other names of showWait and dismissWaitPopup.
    fun showWaitPopup(isOutSide: Boolean = false, timeMills: Long = 3000) = showWait(isOutSide, timeMills)
    /**
     * Uses showWait's 3000 ms auto-close.
     */
    fun visibleWaitPopup(isOutSide: Boolean) = showWait(isOutSide)
    fun showLoading(isOutSide: Boolean) = showWait(isOutSide)
    fun hideLoading() = dismissWaitPopup()
    fun hideWait() = dismissWaitPopup()

    /**
     * 在主线程关闭loading
     */
    fun scheduleDismissWaitPopup() {
        try {
            // Posting to the main looper lets worker threads call it. The dismissal runs after the
            // current main-thread message, not at once.
            Handler(Looper.getMainLooper()).post { dismissWaitPopup() }
        } catch (ignore: Exception) {
        }
    }

    fun dismissWaitPopup() {
        // Cancels any pending waitRunnable on waitHandler so it cannot fire after this dismissal.
        waitHandler.removeCallbacks(waitRunnable)
        if (waitPopup?.isShowing == true) {
            waitPopup?.dismiss()
        }
    }

    /**
     * 显示loading，默认3秒后自动关闭
     */
    fun showWait(
        isOutSide: Boolean = false, timeMills: Long = 3000, content: String? = null
    ) {
        lifecycleScope.launch(Dispatchers.Main) {
            // After this dismiss, an existing popup is never showing, so the next branch re-shows
            // it. content is then used only when a new popup is built, and a reused popup keeps
            // its earlier text.
            waitPopup?.dismiss()
            if (waitPopup != null && waitPopup?.isShowing == false) {
                waitPopup?.showAtLocation(rootView, Gravity.CENTER, 0, 0)
            } else {
                waitPopup = popUtil.showLoadingPopup(rootView, content)
            }
            // Each call starts its own timer. After timeMills, e.g. 3000 ms, the popup is closed
            // if it is showing then.
            delay(timeMills)
            if (waitPopup?.isShowing == true) {
                waitPopup?.dismiss()
            }
        }
    }

    /**
     * 注册页面结果回调，requestCode 为1001时解析选中文件的路径
     */
    fun registerImagePicker(
        requestCode: Int, callBack: ResultCallback?
    ) {
        // Replaces any earlier launcher. AndroidX accepts the registration only before the
        // fragment is created, so this must be called from construction or onCreate. requestCode
        // is captured for the callback.
        intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            var path: String? = null
            // -1 即 RESULT_OK
            if (result.resultCode == -1) {
                // With RESULT_OK, only requestCode 1001 resolves a path, and any other code gets
                // no callback. Any other result code calls onResult with no path.
                if (requestCode == 1001) {
                    val data = result.data?.data
                    if (data != null) {
                        if (DocumentsContract.isDocumentUri(context, data)) {
                            val docId = DocumentsContract.getDocumentId(data)
                            when (data.authority) {
                                "com.android.providers.media.documents" -> {
                                    // A media document id has the form "type:id", e.g. "image:42"
                                    // gives the selection "_id=42". An id without ":" throws here,
                                    // and nothing catches it.
                                    val id = docId.split(":").toTypedArray()[1]
                                    val selection = "_id=$id"
                                    path = getDataColumn(
                                        requireContext(),
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                        selection
                                    )
                                }

                                "com.android.providers.downloads.documents" -> {
                                    // The downloads document id is parsed as a Long, so a
                                    // non-numeric id throws NumberFormatException.
                                    val contentUri = ContentUris.withAppendedId(
                                        Uri.parse("content://downloads/public_downloads"),
                                        java.lang.Long.valueOf(docId)
                                    )
                                    path = getDataColumn(requireContext(), contentUri, null)
                                }
                            }
                        } else if ("content".equals(data.scheme, ignoreCase = true)) {
                            path = getDataColumn(requireContext(), data, null)
                        } else if ("file".equals(data.scheme, ignoreCase = true)) {
                            path = data.path
                        }
                        // An unknown authority or scheme, or a null column value, leaves path
                        // null, and then the caller gets no callback at all.
                        if (path != null) {
                            callBack?.onResult(path)
                        }
                    }
                }
            } else {
                callBack?.onResult()
            }
        }
    }

    /**
     * Meant for launchIntentForResult after registerImagePicker(1001, ...), so the picked image's
     * path can be resolved.
     */
    fun createPickImageIntent(): Intent {
        return Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
            type = "image/*"
        }
    }

    /**
     * Evaluated once. If first read while context is null, or on a device without a camera, it
     * stays null for this fragment's life.
     */
    private val intentTakePhoto: Intent? by lazy(LazyThreadSafetyMode.NONE) {
        val context = context
        if (context?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY) == true) {
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        } else null
    }

    /**
     * 启动页面并等待结果
     */
    fun launchIntentForResult(intent: Intent) {
        // Does nothing until registerImagePicker has set the launcher.
        intentLauncher?.launch(intent)
    }

    /**
     * @param file 文件
     * @param type 文件类型
     */
    fun createViewFileIntent(file: File, type: String?): Intent? {
        try {
            // This first URI is only the intent's starting data; setDataAndType below replaces it.
            val uri: Uri =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Uri.fromFile(requireContext().filesDir) else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            // 指定Action 查看 VIEW
            val intent = Intent(Intent.ACTION_VIEW, uri)
            //android 7.0后的打开方式
            val uri1: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority is the package name plus ".provider", e.g. "a.b" gives
                // "a.b.provider", and it must match the FileProvider declared in the manifest. A
                // file outside that provider's paths throws, and the method then returns null.
                FileProvider.getUriForFile(
                    requireContext(), requireContext().packageName + ".provider", file
                )
            } else {
                Uri.fromFile(file)
            }
            // The MIME type is built as "application/" + type, e.g. "pdf" gives "application/pdf",
            // and a null type gives "application/null".
            intent.setDataAndType(uri1, "application/$type")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            // Lets the viewing app read the content URI without holding storage permission.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            return intent
        } catch (ignore: Exception) {
        }
        return null
    }

    /**
     * 检测网络
     */
    fun isNetworkAvailable(): Boolean {
        // connectivityManager is built on first use with requireContext, so the first call needs
        // an attached fragment.
        return connectivityManager.isNetworkAvailable(BaseApplication.getInstance())
    }

    /**
     * 页面停止时释放回调、弹窗与绑定
     */
    override fun onStop() {
        super.onStop()
        try {
            // The page-result launcher stays registered: a picked file comes back while this page
            // is stopped, and the registry keeps it until the page starts again.
            // Clearing the reference makes the next showWait build a new popup.
            waitPopup?.dismiss()
            waitPopup = null
            // The refresh model is the companion singleton, so this reset affects every fragment
            // that uses it, not only this one.
            refreshModel().reset()
            binding?.unbind()
            setSoftInputVisible(rootView, false)
            tipPopup?.dismiss()
            tipPopup = null
        } catch (ignore: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        //处理返回键
        val view = rootView
        // Key events reach only the focused view, so the root view must take focus for its key
        // listener to see the back key.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener { v, keyCode, event ->
            onBackKeyPressed(v, keyCode, event)
        }
        //监听页面事件
        rxManager.register(object : ResultChannel {
            override fun onMessage(pair: Pair<Int, String?>) {}
            override fun <T> onEvent(pair: Pair<Int, T>) {
                // Only codes 4, 6 and 7 yield a builder for navigateCurrent below; every other
                // code acts itself and returns, or just returns.
                val builder: ControllerUtil.Builder = when (pair.first) {
                    4 -> {
                        //进入首页
                        val controller = findNavController()
                        // On the registration graph the home event is ignored.
                        if (controller.graph.label.toString() == getString(cn.cd.gfdz.smartconstruction.R.string.nav_graph_rgst_person)) {
                            return
                        }
                        // Inside the main graph both values are null, so navigation stays in the
                        // current graph. From any other graph, the current graph's label is passed
                        // along and the graph switches to nav_graph_main.
                        val destLabel: String? =
                            if (controller.graph.label.toString() == getString(cn.cd.gfdz.smartconstruction.R.string.nav_graph_main)) null
                            else findNavController().graph.label.toString()
                        val graphId: Int? =
                            if (controller.graph.label.toString() != getString(cn.cd.gfdz.smartconstruction.R.string.nav_graph_main)) cn.cd.gfdz.smartconstruction.R.navigation.nav_graph_main
                            else null
                        navControllerUtil.setModel(
                            NavControllerModel(
                                cn.cd.gfdz.smartconstruction.R.id.fragment_main, true,
                                destLabel, graphId
                            )
                        )
                    }

                    17 -> {
                        // The payload must be a Boolean, otherwise the cast throws: true posts 1
                        // and false posts 0.
                        refreshModel().networkState.postValue(if (pair.second as Boolean) 1 else 0)
                        return
                    }

                    21 -> {
                        // true subscribes to pushed news, false closes the socket, and a
                        // non-Boolean payload is ignored.
                        if (pair.second is Boolean) {
                            if (pair.second as Boolean) {
                                subscribeSystemNews()
                                return
                            }
                            webSocketManager.close()
                        }
                        return
                    }

                    6 -> {
                        //返回，可携带参数
                        var params: Pair<*, *>? = null
                        // A Pair payload carries parameters whose first item must be a String key.
                        // Destination 0 with true asks for the previous page.
                        if (pair.second is Pair<*, *>) {
                            params = pair.second as Pair<*, *>
                        }
                        if (params == null) {
                            navControllerUtil.setModel(NavControllerModel(0, true))
                        } else {
                            navControllerUtil.setModel(
                                NavControllerModel(
                                    0, true, null, null,
                                    params.second, params.first as String
                                )
                            )
                        }
                    }

                    7 -> {
                        //跳转，可携带参数
                        val destinationId = (if (pair.second is Pair<*, *>) (pair.second as Pair<*, *>).first else pair.second) as Int
                        val params = if (pair.second is Pair<*, *>) (pair.second as Pair<*, *>).second else null
                        navControllerUtil.setModel(
                            NavControllerModel(
                                destinationId, false, null, null,
                                params, if (params != null) "general" else null
                            )
                        )
                    }

                    8 -> {
                        // Navigates straight away through the container, skipping navigateCurrent.
                        navControllerUtil
                            .setModel(NavControllerModel(pair.second as Int))
                            .navigateById(cn.cd.gfdz.smartconstruction.R.id.fragment_container)
                        return
                    }

                    13 -> {
                        // The title's left side was clicked; 14 is its right side.
                        onTitleSideClick(false)
                        return
                    }

                    14 -> {
                        // Code 14 calls it with its default argument.
                        onTitleSideClick()
                        return
                    }

                    else -> return
                }
                builder.navigateCurrent()
            }
        })
        // Subscribes to pushed news when the data-store query, read through PairResultCallback,
        // gives true.
        observeDataStore {
            if (it) {
                subscribeSystemNews()
            }
        }
    }

    /**
     * 返回键：关闭loading，或在入口页面连按退出程序
     */
    private fun onBackKeyPressed(view: View, keyCode: Int, event: KeyEvent): Boolean {
        // Stays false for other keys, and for back on pages that are not entry pages, so the key
        // passes on to normal back handling.
        var handled = false
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While the loading popup shows, back only closes it.
            if (waitPopup?.isShowing == true) {
                scheduleDismissWaitPopup()
            } else {
                // The entry pages are the first agreement page, the login page and the page
                // labelled with the app name.
                if (navControllerUtil.controller.currentDestination?.label != "fragment_agreement_first"
                    && navControllerUtil.controller.currentDestination?.label != "fragment_login"
                    && navControllerUtil.controller.currentDestination?.label != getString(cn.cd.gfdz.smartconstruction.R.string.app_name)
                ) {
                    return handled
                }
                if (backPressCount < 2) {
                    showSnackWarning("再按一次退出程序", 2000)
                    backPressCount++
                    Handler(Looper.getMainLooper()).postDelayed({ backPressCount = 0 }, 2000L)
                } else {
                    // Finishes the activity and calls the application's onTerminate directly.
                    requireActivity().finish()
                    BaseApplication.getInstance().onTerminate()
                }
            }
            handled = true
        }
        return handled
    }

    /**
     * 订阅系统消息，收到消息后更新标题栏消息图标
     */
    private fun subscribeSystemNews() {
        // The steps are chained in order: the user is fetched first, then the project, then the
        // socket connects.
        httpViewModel.fetchUserByProjectNo { user ->
            val userId = user?.userId
            // The socket connects only when both userId and projectNo are non-null, and only while
            // the page is still resumed.
            if (userId != null) {
                val personNo = userId.toLong()
                httpViewModel.getProjectInfo(null) { project ->
                    val projectNo = project?.projectNo
                    if (projectNo != null && isResumed) {
                        // The base address comes from the system property
                        // smartconstruction.pushUrl, falling back to the given default, and the
                        // query carries projectNo, personNo and type=app.
                        webSocketManager.connect(
                            "${System.getProperty("smartconstruction.pushUrl", "ws://push.example")}/dm/socket?projectNo=$projectNo&personNo=$personNo&type=app",
                            object : MessageListener {
                                override fun onMessage(message: JSONObject) {
                                    observeDataStore {
                                        if (it) {
                                            // Any pushed message sets the left title-side icon
                                            // (event 9), but only while the data-store query still
                                            // gives true.
                                            setTitleSide(false, cn.cd.gfdz.smartconstruction.R.mipmap.icon_msg_on)
                                        }
                                    }
                                }

                                override fun onClose() {}

                                override fun onError() {}
                            }
                        )
                    }
                }
            }
        }
    }

    fun observeDataStore(callBack: (Boolean) -> Unit) {
        // The callback is skipped when the stored result is a non-null value that is not a Pair.
        dataStoreManager.queryPhoneWarning(PairResultCallback(callBack))
    }

    // The refresh model asks for the screen's data here; screens answer under either name.
    open fun setResultCallback(callBack: (Any?) -> Unit) = initData(callBack)
    open fun initData(callBack: (Any?) -> Unit) {}

    fun setTitleSide(visible: Boolean, visibility: Int) {
        // The flag picks the event code (10 when true, 9 when false) rather than hiding anything;
        // the payload here is a resource id.
        rxManager.post(
            if (visible) {
                10
            } else {
                9
            }
        ) { it.emit(visibility) }
    }

    fun setTitleSide(show: Boolean, sideTitle: String?) {
        rxManager.post(
            if (show) {
                10
            } else {
                9
            }
        ) { it.emit(sideTitle ?: "") }
    }

    /**
     * 权限数据信息
     */
    open var permissions: Array<String> = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    /**
     * 请求权限
     * @param p 权限数据信息，为空时使用默认权限
     */
    fun requestPermissions(p: Array<String>?) {
        // A non-empty p replaces the field for good. For example,
        // requestPermissions(arrayOf(CAMERA)) followed by requestPermissions(null) asks only for
        // the camera again.
        permissions = if (null == p || p.isEmpty()) permissions else p
        permission.launch(permissions)
    }

    override fun onPause() {
        super.onPause()
        // The socket closes on every pause; onResume opens it again through observeDataStore when
        // the query gives true.
        webSocketManager.close()
    }

    private val connectivityManager by lazy(LazyThreadSafetyMode.NONE) {
        requireContext().getSystemService(
            AppCompatActivity.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
    }

    val dataStoreManager: DataStoreImpl by lazy(LazyThreadSafetyMode.NONE) {
        ComponentRegistry.shared.let {
            it.getOrCreate(
                DataStoreImpl::class.java
            )
        }
    }

    /**
     * The companion is itself a RefreshViewModel, so one instance serves this class and all its
     * subclasses; refreshModel returns that same object.
     */
    companion object : RefreshViewModel() {
        private val instance = this

        /** The refresh state under the name the network events write it by: 1 (a network, event 17) starts a first load. */
        val networkState get() = stateLiveData

        fun getRefreshViewModel() = refreshModel()

        fun refreshModel(): Companion {
            return instance
        }
    }

    fun getHttpViewModel() = httpViewModel

    /** The image at [url], fetched by Glide on a worker thread and waited for; null when it can't be had. */
    fun loadBitmap(url: String): Bitmap? {
        val context = requireContext().applicationContext
        var bitmap: Bitmap? = null
        // Glide's blocking get must run off the main thread, so the work runs on a new thread and
        // join makes the caller wait. Any failure gives null.
        thread { bitmap = runCatching { Glide.with(context).asBitmap().load(url).submit().get() }.getOrNull() }.join()
        return bitmap
    }

    /**
     * getHttpViewModel above already uses this getter's JVM name, so the property getter is
     * renamed. Unlike the other lazies, this one locks.
     */
    @get:JvmName("httpViewModelValue")
    val httpViewModel: HttpViewModel by lazy {
        ComponentRegistry.shared.let {
            it.getOrCreate(
                HttpViewModel::class.java
            )
        }
    }

    val ocrModel: OCRModel by lazy(LazyThreadSafetyMode.NONE) {
        ComponentRegistry.shared.let {
            it.getOrCreate(
                OCRModel::class.java
            )
        }
    }

    val webSocketManager: WebSocketManager by lazy(LazyThreadSafetyMode.NONE) {
        ComponentRegistry.shared.let {
            it.getOrCreate(
                WebSocketManager::class.java
            )
        }
    }

    /**
     * Bound to the main looper, so posted runnables run on the UI thread.
     */
    val waitHandler by lazy(LazyThreadSafetyMode.NONE) { Handler(Looper.getMainLooper()) }

    val waitRunnable: Runnable by lazy(LazyThreadSafetyMode.NONE) {
        Runnable {
            scheduleDismissWaitPopup()
        }
    }
}
