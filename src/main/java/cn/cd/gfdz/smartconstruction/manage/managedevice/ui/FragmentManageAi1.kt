/*
 * Shows a screen of AI boxes, safety-event counts for reflective clothing, hats and lines, and a
 * date-filtered, paged list of event details. Every call to queryList fires three independent
 * requests: box list, event statistics and one page of event details. Only the detail page reaches
 * its onSuccess callback. The counts are written to observable fields that the layout binds
 * through setFragment. The fields pageNum, viewModels and dateText are shared between the initial
 * load, the date picker and the "more" button. Choosing a date resets paging, while "more" appends
 * pages and steps back when a page is empty.
 */
package cn.cd.gfdz.smartconstruction.manage.managedevice.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import app.databinding.ImageViewBinding
import app.databinding.LayoutAiListBinding
import app.databinding.ViewModelBinding2
import app.image2.ComponentRegistry
import app.image2.ResultCallback
import app.view.ViewCallback
import butterknife.BindView
import cn.cd.gfdz.mylibrary.util.CalendarUtil
import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView
import cn.cd.gfdz.smartconstruction.BR
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.BaseFragmentEx
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import cn.cd.gfdz.smartconstruction.model.AIDeviceBean
import cn.cd.gfdz.smartconstruction.model.AIEventBean
import cn.cd.gfdz.smartconstruction.model.AIEventDetailBean

/**
 * <AI设备哦> 1
 */
class FragmentManageAi1 : BaseFragmentEx() {
    /******************************************** view ******************************************** */
    @BindView(R.id.crv_ai)
    lateinit var crvAi: CustomRecyclerView

    @BindView(R.id.crv_event)
    lateinit var crvEvent: CustomRecyclerView

    /******************************************** view model ******************************************** */
    lateinit var mViewModel: BaseViewModelImpl

    /* >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 数据 - start >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> */
    // 日期文本
    var dateText = ObservableField("")
        /**
         * Only this fragment replaces the value; bindings observe the field through the fragment
         * set on the binding.
         */
        private set

    // 反光衣数量
    var clothCount = ObservableField("0")
        /**
         * Starts at "0" and keeps its last value when the statistics response has no matching
         * event.
         */
        private set

    // 安全帽数量
    var hatCount = ObservableField("0")
        private set

    // 安全绳数量
    var lineCount = ObservableField("0")
        private set

    /**
     * Ten dp converted to whole pixels once per fragment instance.
     */
    private val dp10 = dp2px(10F).toInt()
    var popupWindow: PopupWindow? = null
        /**
         * Holds the date picker from the latest showDatePopup call so it can be dismissed on
         * reopen, on callback or in onStop.
         */
        private set

    // 页码(从1开始)
    var pageNum = 1L

    // view model 数据集
    var viewModels = arrayOf<BaseViewModelImpl>()
    /* <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<< 数据 - end <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<< */

    /*********** 日历工具 *****************************************************/
    val calendarUtil by lazy(LazyThreadSafetyMode.NONE) { ComponentRegistry.shared.getOrCreate(CalendarUtil::class.java) }

    /********************************************  view binding  ************************************/
    override val binding: LayoutAiListBinding
        get() = bindingLazy.value

    /**
     * Binds to the already inflated rootView, so it must not be read before the view exists; the
     * fragment is set as a binding variable.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
        LayoutAiListBinding.bind(rootView).also {
            it.setFragment(this)
        }
    }

    /******************************************** override methods ********************************************/
    override fun getLayoutId(): Int {
        return R.layout.layout_ai_list
    }

    override fun onInitView() {
        super.onInitView()
        // The view model is created here and assigned to the binding in onViewCreated and again in
        // onResume.
        mViewModel = BaseViewModelImpl().getViewModel<BaseViewModelImpl>(this, this, binding)
    }

    /******************************************** private methods ********************************************/
    /**
     * 显示事件列表
     */
    private fun showEventList(sources: List<Any>?) {
        // A binding callback is supplied only while the list has no adapter; later calls pass null
        // and reuse the existing one.
        crvEvent.setData(R.layout.item_ai_event_1, sources, if (crvEvent.adapter == null) ViewCallback { view, data ->
            DataBindingUtil.getBinding<ImageViewBinding>(view)?.run {
                setVariable(BR.viewModel, data)
                setLifecycleOwner(this@FragmentManageAi1)
            }
        }
        else null)
    }

    /**
     * 请求列表数据
     */
    fun queryList(onSuccess: (Array<BaseViewModelImpl>?) -> Unit) {
        // 请求盒子列表
        httpViewModel.queryAIBoxList { it: Array<AIDeviceBean>? ->
            if (it.isNullOrEmpty()) return@queryAIBoxList
            // One view model per box, index-aligned with the response array.
            val vms = Array(it.size) { BaseViewModelImpl() }
            // 保存数据
            it.forEachIndexed { index, aiDevice ->
                vms[index].aiDevice.setValue(aiDevice)
                // 请求盒子状态
                aiDevice.id?.apply {
                    // The status request is only made when the box has an id; a true result sets
                    // status 1, anything else sets 0.
                    httpViewModel.queryAIBoxStatus(aiDevice) { status ->
                        aiDevice.status = if(status == true) 1 else 0
                    }
                }
            }

            // 显示盒子列表
            crvAi.setData(R.layout.item_ai, vms.toList(), if (crvAi.adapter == null) ViewCallback { view, data ->
                DataBindingUtil.getBinding<ViewModelBinding2>(view)?.run {
                    setVariable(BR.viewModel, data)
                    setLifecycleOwner(this@FragmentManageAi1)
                }
            }
            else null)
        }

        // 请求事件统计
        httpViewModel.queryAIBoxEvents { it: Array<AIEventBean>? ->
            // 反光衣数量
            it?.find {
                // The first event whose name contains the keyword wins; later matches are ignored.
                it.eventName?.contains("反光衣") == true
            }?.apply {
                // A null number leaves the previous count untouched.
                number?.apply {
                    clothCount.set(toString())
                }
            }

            // 安全帽数量
            it?.find {
                it.eventName?.contains("安全帽") == true
            }?.apply {
                number?.apply {
                    hatCount.set(toString())
                }
            }

            // 安全绳数量
            it?.find {
                it.eventName?.contains("安全绳") == true
            }?.apply {
                number?.apply {
                    lineCount.set(toString())
                }
            }
        }

        // 请求事件列表
        httpViewModel.queryAIBoxEventListBy(pageNum, null, dateText.get()) { it: Array<AIEventDetailBean>? ->
            if (it.isNullOrEmpty()) onSuccess(null)
            else {
                // An empty or null page is reported as null so callers can tell "no more data"
                // from a page.
                val vms = Array(it.size) { BaseViewModelImpl() }
                // 保存数据
                it.forEachIndexed { index, detail ->
                    vms[index].aiEventDetail.setValue(detail)
                }
                // 显示
                onSuccess(vms)
            }
        }
    }

    /******************************************** on click ********************************************/
    /**
     * 显示日期选择器
     */
    fun showDatePopup(date: String?, v: View, onChoose: (String) -> Unit): PopupWindow {
        // Blank or empty text falls back to today; otherwise the text is expected as
        // year-month-day separated by "-".
        val cd = if (date.isNullOrEmpty()) null else date.trim()
        // 默认为当前日期
        var year: Int = calendarUtil.currentYear
        var month: Int = calendarUtil.currentMonth
        var day: Int = calendarUtil.currentDate
        if (cd != null) {
            val split = cd.split("-")
            year = split[0].toInt()
            val monthText = split[1]
            // A zero-padded part such as "03" is stripped to "3" before parsing, while a lone "0"
            // keeps its length check false and parses as 0.
            month = if (monthText.startsWith("0") && monthText.length > 1) monthText.substring(1).toInt() else monthText.toInt()
            val dayText = split[2]
            day = if (dayText.startsWith("0") && dayText.length > 1) dayText.substring(1).toInt() else dayText.toInt()
        }
        // The parsed year, month and day are passed as the picker's preselected date.
        return popUtil.showCalendarPopup(v, this, this, object : ResultCallback {
            override fun onResult() {
                // The no-argument result only closes the stored popup.
                popupWindow?.dismiss()
            }

            override fun onResult(result: Any?) {
                // Non-string results are ignored, so onChoose only receives text.
                if (result is String) onChoose(result)
            }
        }, true, listOf(year, month, day))
    }

    /**
     * 选择日期点击
     */
    private fun onChooseDateClick(v: View) {
        // Any open picker is closed before a new one replaces the reference.
        popupWindow?.dismiss()
        val date = dateText.get()
        popupWindow = showDatePopup(date, v) {
            // 保存选择
            dateText.set(it)
            // 刷新数据
            pageNum = 1
            // Clearing the accumulated models makes the new date start from page one with an empty
            // list.
            viewModels = arrayOf()
            queryList { vms ->
                val list = if (vms.isNullOrEmpty()) {
                    // An empty page still refreshes the list so stale events from the previous
                    // date disappear.
                    mutableListOf<Any>()
                }
                else {
                    viewModels = vms
                    viewModels.toList()
                }
                showEventList(list)
            }
        }
    }

    /**
     * 反光衣点击
     */
    private fun onClothClick(v: View) {
        setNavValue("ai", "反光衣监测")
        // Posts under key 7 with the second AI fragment's id; the value set just before is the
        // monitor title that screen reads.
        rxManager.post(7) {
            it.emit(R.id.fragment_manage_ai2)
        }
    }

    /**
     * 安全帽点击
     */
    private fun onHatClick(v: View) {
        setNavValue("ai", "安全帽监测")
        rxManager.post(7) {
            it.emit(R.id.fragment_manage_ai2)
        }
    }

    /**
     * 安全绳点击
     */
    private fun onLineClick(v: View) {
        setNavValue("ai", "安全绳监测")
        rxManager.post(7) {
            it.emit(R.id.fragment_manage_ai2)
        }
    }

    /**
     * 更多点击
     */
    private fun onMoreClick(v: View) {
        // The page is advanced before the request and is rolled back when the page comes back
        // empty.
        pageNum++
        queryList { vms ->
            // 有数据，显示数据
            if (!vms.isNullOrEmpty()) {
                // New page models are appended so the list shows every loaded page in order.
                viewModels += vms
                showEventList(viewModels.toList())
            } // 无数据，页码退回；退回到第一页且无已显示数据，显示空列表
            else {
                // For example, with page 3 returning nothing, pageNum goes back to 2 so the next
                // tap retries page 3.
                pageNum--
                if (pageNum == 1L && viewModels.isEmpty()) showEventList(mutableListOf())
            }
        }
    }

    /******************************************** life ********************************************/
    override fun onResume() {
        super.onResume()
        // 重新设置数据
        if (!binding.hasPendingBindings()) {
            // Rebinds only when no binding update is queued, avoiding overwriting one in flight.
            binding.setViewModel(mViewModel)
        }
    }

    override fun onStop() {
        super.onStop()
        // Closes a visible picker so it does not outlive the stopped screen.
        if (popupWindow?.isShowing == true) popupWindow?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // title
        setTitle(getString(R.string.ai))
        // Each view creation resets the filter to today's date in yyyy-MM-dd form before any
        // request uses it.
        setTitleSide(true, null)

        // 初始化日期文本
        dateText.set(CalendarUtil().formatTimestamp(System.currentTimeMillis(), "yyyy-MM-dd"))

        // 设置数据
        binding.setVariable(BR.viewModel, mViewModel)

        // 请求列表
        if (viewModels.isEmpty()) {
            // The skip when models already exist avoids refetching the first page; an empty first
            // page leaves the list unset.
            queryList {
                if (!it.isNullOrEmpty()) {
                    viewModels = it
                    showEventList(viewModels.toList())
                }
            }
        }

        // 点击事件
        rootView.run {
            // Method references route each row and the "more" text to the private click handlers
            // above.
            findViewById<LinearLayout>(R.id.ll_choose_date).setOnClickListener(::onChooseDateClick)
            findViewById<LinearLayout>(R.id.ll_cloth).setOnClickListener(::onClothClick)
            findViewById<LinearLayout>(R.id.ll_hat).setOnClickListener(::onHatClick)
            findViewById<LinearLayout>(R.id.ll_line).setOnClickListener(::onLineClick)
            findViewById<TextView>(R.id.tv_more).setOnClickListener(::onMoreClick)
        }
    }
}
