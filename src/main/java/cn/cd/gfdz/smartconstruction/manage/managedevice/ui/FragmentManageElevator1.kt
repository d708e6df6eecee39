/*
 * Shows an elevator status screen: four status counts, the selected elevator's driver info, and a
 * paged warning list in a recycler view, with a popup for switching elevators. onViewCreated calls
 * selectElevator, which requests the statistics, gets the elevator list through the loadElevators
 * cache, and then loads the driver info and the warnings for the chosen entry. The elevators
 * cache, page, warnings, selectedIndex and popupWindow are shared by the loaders and the click
 * handlers. page must be reset to 1 before selecting another elevator, or that elevator's warnings
 * are appended to the previous list.
 */
package cn.cd.gfdz.smartconstruction.manage.managedevice.ui

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import butterknife.BindView
import butterknife.OnClick
import app.view.ViewCallback
import cn.cd.gfdz.mylibrary.util.CalendarUtil
import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView
import cn.cd.gfdz.smartconstruction.BR
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.BaseFragmentEx
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import cn.cd.gfdz.smartconstruction.model.ElevatorBean
import cn.cd.gfdz.smartconstruction.model.ElevatorDriverBean
import cn.cd.gfdz.smartconstruction.model.ElevatorWarnBean
import app.databinding.ElevatorBinding
import app.databinding.ViewModelBinding6
import kotlin.LazyThreadSafetyMode
import app.popup.ItemSelectListener
import app.image2.ComponentRegistry

class FragmentManageElevator1 : BaseFragmentEx() {

    /**
     * Bound lazily from rootView on first use, so rootView must exist by then; binding also hands
     * this fragment to the layout.
     */
    override val binding: ElevatorBinding by lazy(LazyThreadSafetyMode.NONE) {
        ElevatorBinding.bind(rootView).also { it.setFragment(this) }
    }
    override fun getLayoutId() = R.layout.layout_elevator_1

    override fun onInitView() {
        super.onInitView()
        // onResume reads this lateinit field, so it must be assigned before the fragment resumes.
        mViewModel = BaseViewModelImpl().getViewModel<BaseViewModelImpl>(this, this, binding)
    }

    lateinit var mViewModel: BaseViewModelImpl
    /**
     * Kept so the retry in onClick reloads the same elevator that failed.
     */
    private var selectedIndex = 0
    var popupWindow: PopupWindow? = null

    @BindView(R.id.crv_events)
    lateinit var crvEvents: CustomRecyclerView

    // 基础设置
    private val calendarUtil by lazy(LazyThreadSafetyMode.NONE) { ComponentRegistry.shared.getOrCreate(CalendarUtil::class.java) }
    private val date = ObservableField("")
    /**
     * Next warning page to request; it starts at 1 and grows by one after each non-empty response.
     */
    var page = 1L

    val driverInfo = ObservableField(ElevatorDriverBean())

    // 状态统计数据
    val normalCount = ObservableField("0")
    val onlineCount = ObservableField("0")
    val offlineCount = ObservableField("0")
    val warnCount = ObservableField("0")

    /**
     * An empty array means "not fetched yet", so an empty server result is fetched again on every
     * call.
     */
    var elevators = arrayOf<ElevatorBean>()
    var warnings = arrayOf<ElevatorWarnBean>()
    val selectedElevator = ObservableField<ElevatorBean?>(ElevatorBean())
    val hasMore = ObservableField(true)

    // 加载电梯列表
    private fun loadElevators(c: (Array<ElevatorBean>) -> Unit) {
        // A cache hit calls back at once; otherwise the result is stored before the callback runs.
        if (elevators.isNotEmpty()) {
            c(elevators)
        } else httpViewModel.queryElevatorList {
            elevators = it
            c(it)
        }
    }

    // 选择电梯
    private fun selectElevator(index: Int = 0) {
        selectedIndex = index

        // 加载电梯统计
         httpViewModel.queryElevatorStatistic {
            // The statistics object or any field may be null, and each null field shows "0".
            normalCount.set(if (it?.normalNum != null) it?.normalNum.toString() else "0")
            onlineCount.set(if (it?.onlineNum != null) it?.onlineNum.toString() else "0")
            offlineCount.set(if (it?.offlineNum != null) it?.offlineNum.toString() else "0")
            warnCount.set(if (it?.warnNum != null) it?.warnNum.toString() else "0")
        }

        loadElevators { list ->
            if (list.isNotEmpty()) {
                // index must be within the list; popup positions come from this same cached list,
                // so they line up.
                selectedElevator.set(list[index])
                // With a null id, neither the driver info nor the warnings are requested.
                list[index].id?.let { elevatorId ->
                    // 加载驾驶信息
                    httpViewModel.queryElevatorDriver(elevatorId) {
                        driverInfo.set(it)
                    }
                    // 加载电梯告警
                    loadWarnings(elevatorId)


                }
            } else {
                // With no elevators, everything is cleared and hasMore is set to false.
                hasMore.set(false)
                warnings = arrayOf()
                normalCount.set("0")
                onlineCount.set("0")
                offlineCount.set("0")
                warnCount.set("0")
            }
        }
    }

    // 加载电梯告警
    private fun loadWarnings(elevatorId: Long) {
        // The wait popup has a 5000 timeout and is also dismissed when the response arrives.
        showWaitPopup(true, 5000)
        httpViewModel.queryElevatorWarnList(elevatorId, page) {
            scheduleDismissWaitPopup()
            // On page 1, more is assumed only if rows came back. On later pages it is also assumed
            // while elevators are cached; for example, an empty page 3 with 2 cached elevators
            // still gives true.
            hasMore.set(if (page == 1L) it.isNotEmpty() else it.isNotEmpty() || elevators.isNotEmpty())
            if (it.isNotEmpty()) {
                // 第一页替换旧数据，之后的页追加
                warnings = if (page == 1L) {
                    it
                } else {
                    warnings + it
                }
                // page only advances on a non-empty result, so an empty page is requested again
                // next time.
                page++
            } else {
                if (!isNetworkAvailable()) {
                    showTip("请检查网络", 2000)
                }
            }

            // View models are rebuilt for the whole accumulated list, each with warnType as the
            // main text and warnTime as the hint.
            val bindingVMs = Array(warnings.size) { BaseViewModelImpl() }
            warnings.forEachIndexed { index, warning ->
                bindingVMs[index].searchText.setValue(warning.warnType)
                bindingVMs[index].hintText.setValue(warning.warnTime)
            }

            crvEvents.setData(
                R.layout.item_unload_event,
                bindingVMs.toList(),
                object : ViewCallback {
                    // Each row binding gets its view model and this fragment as lifecycle owner.
                    override fun onViewEvent(view: View, data: Any) {
                        DataBindingUtil.getBinding<ViewModelBinding6>(view)?.apply {
                            setVariable(BR.viewModel, data)
                            lifecycleOwner = this@FragmentManageElevator1
                        }
                    }
                }
            )
        }
    }
    // 显示电梯弹窗
    private fun showElevatorsPopup(view: View) {
        loadElevators { list ->
            if (list.isEmpty()) return@loadElevators

            val bindingVMs = Array(list.size) { BaseViewModelImpl() }
            list.forEachIndexed { index, elevator ->
                bindingVMs[index].searchText.setValue(elevator.eName)
                bindingVMs[index].longValue.setValue(elevator.id)
                // The flag marks the row whose id matches the current selection.
                bindingVMs[index].loadingFlag.setValue(selectedElevator.get() != null && selectedElevator.get()?.id == elevator.id)
            }

            // If a popup is still open here, it is closed and no new one is shown.
            if (popupWindow?.isShowing == true) {
                popupWindow?.dismiss()
                return@loadElevators
            }

            popupWindow = popUtil.showListPopup(R.layout.item_project, view, bindingVMs.toList(), object :ItemSelectListener{
                override fun onSearch(search: String) {
                }

                override fun onItemSelected(position: Int) {
                    // Reset first so the new elevator's warnings replace the old ones.
                    page = 1L
                    selectElevator(position)
                }

            }, false)
        }
    }

    // 点击事件处理
    @OnClick
    fun onClick(view: View) {
        // Every click first closes any open popup.
        if (popupWindow?.isShowing == true) {
            popupWindow?.dismiss()
        }

        when (view.id) {
            R.id.tv_change -> {
                val anchorView = rootView.findViewById<View>(R.id.ll_elevator_change)
                showElevatorsPopup(anchorView)
            }
            R.id.tv_elevator_more -> {
                // A missing id means the first load never produced an elevator; it is retried with
                // the same index only when the network is up.
                if (selectedElevator.get()?.id == null) {
                    if (isNetworkAvailable()) {
                        showTip("重新加载数据中", 2000)
                        selectElevator(selectedIndex) // 重新尝试加载
                    } else {
                        showTip("请检查网络", 2000)
                    }
                    return
                }
                // Requests the next page for the current elevator, using whatever page currently
                // holds.
                loadWarnings(selectedElevator.get()?.id!!)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The view model, fragment and title are applied only when the binding has no pending
        // changes.
        if (!binding.hasPendingBindings()) {
            binding.setViewModel(mViewModel)
            binding.setFragment(this)
            setTitleSide(true, null)
            setTitle(getString(R.string.elevator))
        }
    }

    override fun onStop() {
        super.onStop()
        // Closing the popup on stop keeps it from staying up after the screen is no longer
        // visible.
        if (popupWindow?.isShowing == true) {
            popupWindow?.dismiss()
        }
    }
    // 生命周期方法
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        date.set(CalendarUtil().formatTimestamp(System.currentTimeMillis(), "yyyy-MM-dd"))
        // Starts at index 0 while page still holds its field value.
        selectElevator() // 初始选择第一个电梯
    }
}
