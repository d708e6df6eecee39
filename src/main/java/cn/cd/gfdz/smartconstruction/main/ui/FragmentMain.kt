package cn.cd.gfdz.smartconstruction.main.ui

import app.view.ViewCallback
import android.Manifest
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import butterknife.OnClick
import app.image2.ResultCallback
import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.BaseApplication
import cn.cd.gfdz.smartconstruction.banner.viewmodel.BannerViewModel
import cn.cd.gfdz.smartconstruction.general.ui.BaseFragmentEx
import cn.cd.gfdz.smartconstruction.general.ui.FragmentPop
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import cn.cd.gfdz.smartconstruction.model.MenuBean
import cn.cd.gfdz.smartconstruction.model.ProjectDetailBean
import cn.cd.gfdz.smartconstruction.util.test.TestViewModel
import app.databinding.BannerProjectBinding
import app.popup.PopDialogCallback
import directions.MainDirections
import java.io.File
import java.math.BigDecimal
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.async.ResultChannel

class FragmentMain : FragmentPop() {
    private val layoutResId: Int = R.layout.layout_main

    @BindView(R.id.ll_project)
    lateinit var llProject: LinearLayout

    private val testViewModel: TestViewModel by activityViewModels()

    private val viewModel get() = httpViewModel

    @BindView(R.id.refresh)
    lateinit var refreshLayout: SwipeRefreshLayout

    @BindView(R.id.rcv)
    lateinit var rcv: CustomRecyclerView

    override fun onInitView() {
        super.onInitView()

        registerImagePicker(1003, object : ResultCallback {
            override fun onSuccess(result: Any?) {}

            override fun onFailure(result: Any?) {}
        })

        mViewModel = BannerViewModel().getViewModel(this, this, binding, BannerViewModel::class.java)
    }

    private val parentFile: File? by lazy(LazyThreadSafetyMode.NONE) {
        val filesDir = requireContext().filesDir

        if (filesDir != null && !filesDir.exists()) {
            filesDir.mkdir()
        }

        filesDir
    }

    @OnClick(R.id.ll_project, R.id.tv_project, R.id.btn_exchange_project)
    fun onClick(view: View) {
        applyViewOptions(view, false)

        if (projects.isEmpty()) {
            showWait(true)

            viewModel.queryProjectList { beans ->
                hideWait()

                if (beans != null && beans.isNotEmpty()) {
                    val projects = Array(beans.size) { BaseViewModelImpl() }
                    for (i in beans.indices) {

                        val bean = beans[i]

                        val projectInfo = BaseViewModelImpl()
                        projectInfo.loadingFlag.value = i == 0
                        projectInfo.longValue.value = bean.projectId
                        projectInfo.searchText.value = bean.projectName

                        viewModel.fetchProjectDetail(projectInfo.longValue.value.toString())
                        projects[i] = projectInfo

                        if (i == beans.size - 1) {
                            this.projects = projects

                            showListPop(llProject, projects.toList()) { after: () -> Unit ->
                                viewModel.setMenus(null)

                                getMenus { }
                            }
                        }

                    }
                } else {
                    val snack = if (isNetworkAvailable()) {
                        "获取失败"
                    } else {
                        "当前无网络"
                    }
                    showSnack(snack, 2000)
                }
            }

        } else {
            showListPop(llProject, projects.toList()) { after: () -> Unit ->
                viewModel.setMenus(null)

                getMenus { }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        getMsg()

        if (!binding.hasPendingBindings()) {
            binding.setViewModel(mViewModel)
        }

        BaseFragmentEx.refreshModel()
            .bindRefresh(this, refreshLayout, mViewModel.eventCount, null, null)

        rxManager.addListener(object : ResultChannel {

            override fun <T> onEvent(pair: Pair<Int, T>) {
                // Event 26 clears the menus and the selected project
                if (pair.first == 26) {
                    viewModel.setMenus(null)
                    functions = arrayOf()
                    projects = arrayOf()

                    val view = rootView.findViewById<TextView>(R.id.tv_project)
                    view?.post { view.setText(null) }

                    viewModel.setProjectDetail(null)
                }
            }

            override fun onMessage(pair: Pair<Int, String?>) {}
        })

    }

    override val binding: BannerProjectBinding by lazy(LazyThreadSafetyMode.NONE) {
        BannerProjectBinding.bind(rootView) as BannerProjectBinding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val value = getNavValue("tips") as String?
        if (value != null) {
            if ("register" == value) {
                showTipsPop(rootView)
            }

            removeNavValue("tips")
        }
    }

    override fun getLayoutId(): Int {
        return layoutResId
    }

    private fun compareVersions(a: String, b: String): Int {
        val x = a.split(".").map { it.trim().toLongOrNull() ?: 0L }
        val y = b.split(".").map { it.trim().toLongOrNull() ?: 0L }
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = x.getOrElse(i) { 0L }.compareTo(y.getOrElse(i) { 0L })
            if (c != 0) return c
        }
        return 0
    }

    override fun initData(callBack: (Any?) -> Unit) {
        super.initData(callBack)

        Handler(Looper.getMainLooper()).postDelayed({
            if (refreshLayout.isRefreshing) {
                refreshLayout.isRefreshing = false
            }
        }, 5000L)

        functions = arrayOf()
        projects = arrayOf()

        val model = viewModel

        model.checkUpdate { bean ->
            if (bean?.version != null) {
                val version = bean.version!!
                val currentVersion = requireContext().getAppVersionName()
                if (compareVersions(version, currentVersion) > 0) {
                    // Cancelling only closes the app when the update is mandatory
                    val mustUpdate = false
                    showConfirmDialog(
                        "检查到新的版本",
                        "App有新的版本，请点击确认下载二维码图片，使用微信扫描识别并下载最新版本。",
                        object : PopDialogCallback {
                            override fun onSure() {
                                lifecycleScope.launch(Dispatchers.IO) {
                                    val bit = withContext(Dispatchers.Main) {
                                        requireContext().getDrawable(R.mipmap.icon_yingyongbao)?.toBitmap()
                                    }
                                    if (requireContext().saveBitmapToGallery(bit)) {
                                        showToast(
                                            "二维码已保存，请移步相册-所有照片，找到图片并使用微信扫描并下载最新版本",
                                            3000
                                        )
                                    } else {
                                        showSnack("保存至相册失败", 2000)
                                    }
                                }
                            }

                            override fun onCancel() {
                                if (mustUpdate) {
                                    requireActivity().finish()
                                    BaseApplication.getInstance().onTerminate()
                                }
                            }

                            override fun onDismiss() {}
                        }, "保存至相册"
                    )
                }
            }
        }

        model.queryProjectList { beans ->
            if (beans != null && beans.isNotEmpty()) {
                val projects = Array(beans.size) { BaseViewModelImpl() }
                for (i in beans.indices) {
                    val bean = beans[i]
                    val projectInfo = BaseViewModelImpl()
                    projectInfo.searchText.value = bean.projectName
                    projectInfo.longValue.value = bean.projectId
                    projects[i] = projectInfo

                    if (i == beans.size - 1) {
                        model.fetchProjectDetail { detail ->
                            // Select the saved project, or the first one when none is saved
                            if (detail != null) {
                                val current = beans.firstOrNull { it.projectId == detail.projectId }
                                if (current != null) {
                                    projects[beans.indexOf(current)].loadingFlag.value = true
                                } else {
                                    projects[0].loadingFlag.value = true
                                }
                            } else {
                                model.setProjectDetail(ProjectDetailBean(beans[0].projectId))
                                projects[0].loadingFlag.value = true
                            }

                            val selected = projects.firstOrNull { it.loadingFlag.value == true }
                            if (selected != null) {
                                viewModel.setProjectDetail(ProjectDetailBean(selected.longValue.value))
                                model.fetchUserInfo { user ->
                                    getMenus { menus ->
                                        callBack(menus)
                                    }
                                }
                            }

                            this.projects = projects
                        }
                    }
                }
            } else {
                callBack(null)
            }
        }
    }

    private fun getMenus(callBack: ((Array<MenuBean>?) -> Unit)?) {
        viewModel.fetchMenus { menus ->
            callBack?.invoke(menus)

            if (menus != null && menus.isNotEmpty()) {
                val list = ArrayList<Pair<String, Int>>()
                var hideRegister = false

                viewModel.fetchProjectDetail { detail ->
                    val status = detail?.status ?: 0
                    if (status > 1) {
                        hideRegister = true
                    }

                    var menuArray = menus ?: return@fetchProjectDetail

                    viewModel.fetchFailedCdErrors { errors ->
                        // Failed-card management is offered next to person management when errors exist
                        if (errors.isNotEmpty()) {
                            if (menuArray.firstOrNull { it.menuName == getString(R.string.person_manager) } != null) {
                                menuArray = menuArray + MenuBean().apply {
                                    menuName = getString(R.string.person_failed_cd_manager)
                                }
                            }
                        }

                        for (bean in menuArray) {
                            val icon = when (bean.menuName) {
                                getString(R.string.manage_project) -> R.mipmap.icon_project_center
                                getString(R.string.title_register_person) -> R.mipmap.icon_register_person
                                getString(R.string.staff_manager) -> R.mipmap.icon_manage_staff
                                getString(R.string.subcontractor_manager) -> R.mipmap.icon_subcontractor
                                getString(R.string.class_manager) -> R.mipmap.icon_manage_class
                                getString(R.string.person_manager) -> R.mipmap.icon_manage_person
                                getString(R.string.person_failed_cd_manager) -> R.mipmap.icon_cd_failed
                                else -> R.mipmap.zwz_launcher
                            }

                            val menuName = bean.menuName ?: continue
                            if (!hideRegister || menuName != getString(R.string.title_register_person)) {
                                list.add(Pair(menuName, icon))
                            }
                        }

                        functions = list.toTypedArray()
                    }
                }
            } else {
                functions = arrayOf()
                showToast(
                    "获取用户对应权限菜单失败，" + if (isNetworkAvailable()) "请联系后台服务人员" else "检查网络",
                    2000
                )
            }
        }
    }

    private fun getMsg() {
        observeDataStore { login ->
            if (login == true) {
                rxManager.post(21) { it.emit(true) }

                viewModel.messageCount(object : ResultCallback {
                    override fun onSuccess(result: Any?) {
                        try {
                            if (result != null && BigDecimal(result.toString()).toLong() > 0L) {
                                setTitleSide(false, R.mipmap.icon_msg_on)
                            }
                        } catch (ignored: Exception) {
                        }
                    }

                    override fun onFailure(result: Any?) {}
                })
            }
        }

        viewModel.fetchUnread(object : ResultCallback {
            override fun onSuccess(result: Any?) {
                try {
                    if (result != null && BigDecimal(result.toString()).toLong() > 0L) {
                        setTitleSide(false, R.mipmap.icon_msg_on)
                    }
                } catch (ignored: Exception) {
                }
            }

            override fun onFailure(result: Any?) {}
        })
    }

    private var functions: Array<Pair<String, Int>>? by Delegates.observable<Array<Pair<String, Int>>?>(
        null
    ) { _, _, newValue ->
        hideWait()
        getMsg()

        if (!newValue.isNullOrEmpty()) {

            if (rcv.itemDecorationCount == 0) {
                rcv.addItemDecoration(decoration)
            }

            rcv.setData(R.layout.item_function, newValue.toList(), object : ViewCallback {
                override fun onViewEvent(view: View, data: Any) {
                    @Suppress("UNCHECKED_CAST")
                    val pair = data as Pair<String, Int>

                    view.findViewWithTag<ImageView?>("image")?.setImageResource(pair.second)

                    view.findViewWithTag<TextView?>("title")?.text = pair.first

                    view.setOnClickListener {
                        if (projects.isNotEmpty()) {
                            val selected = projects.firstOrNull { it.loadingFlag.value == true }
                            if (selected != null) {
                                var actionId = 0

                                when (pair.first) {
                                    getString(R.string.manage_project) -> {
                                        actionId = checkPermissionAction(
                                            MainDirections.actionToManageProject().actionId,
                                            "定位",
                                            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
                                        )
                                    }
                                    getString(R.string.title_register_person) -> {
                                        actionId = checkPermissionAction(
                                            MainDirections.actionToRegisterPerson().actionId,
                                            "相机与存储",
                                            arrayOf(
                                                Manifest.permission.CAMERA,
                                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                                            ),
                                            false
                                        )
                                    }
                                    getString(R.string.staff_manager) -> {
                                        actionId = MainDirections.actionToStaffManager().actionId
                                    }
                                    getString(R.string.subcontractor_manager) -> {
                                        actionId = MainDirections.actionToSubcontractorManager().actionId
                                    }
                                    getString(R.string.class_manager) -> {
                                        actionId = MainDirections.actionToClassManager().actionId
                                    }
                                    getString(R.string.person_manager) -> {
                                        actionId = MainDirections.actionToPersonManager().actionId
                                    }
                                    getString(R.string.person_failed_cd_manager) -> {
                                        actionId = checkPermissionAction(
                                            MainDirections.actionToPersonFailedCdManager().actionId,
                                            "读取相册",
                                            arrayOf(
                                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                                            ),
                                            false
                                        )
                                    }
                                }

                                if (actionId != 0) {
                                    rxManager.post(7) { it.emit(actionId) }
                                }
                                return@setOnClickListener
                            }
                        }
                        showSnack("请先选择项目", 2000)
                    }
                }
            }, GridLayoutManager(requireContext(), 3))

        }
    }

    lateinit var mViewModel: BannerViewModel

    class SpacingDecoration(val main: FragmentMain) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.top = main.dp2px(12f).toInt()
            outRect.left = main.dp2px(12f).toInt()
        }

    }

    private val decoration: SpacingDecoration by lazy(LazyThreadSafetyMode.NONE) {
        SpacingDecoration(
            this@FragmentMain
        )
    }

    @BindView(R.id.tv_sync_fail_msg)
    lateinit var tvSyncFail: TextView

}
