/*
 * Shows dust-monitoring devices: the device list is fetched once and cached, one device is
 * selected, and its statistics and a paged list of events are loaded into the recycler view. The
 * date popup and the device-list popup change the filter or the device, and both lead back to the
 * same event loader. The event loader shares three values: pageNo is reset to 1 before each new
 * query and only moves forward after a non-empty page, pageDate keeps page one's date filter, and
 * dustEvents collects every loaded page. On view creation the selected date is set to today, and
 * then the first device is queried.
 */
package cn.cd.gfdz.smartconstruction.manage.managedevice.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow

import androidx.databinding.ObservableField
import androidx.databinding.DataBindingUtil

import butterknife.BindView
import butterknife.OnClick

import app.view.ViewCallback
import app.image2.ComponentRegistry
import app.image2.ResultCallback
import app.databinding.Dust1BaseBinding
import databinding.InfoLayoutBinding
import app.popup.ItemSelectListener

import cn.cd.gfdz.mylibrary.util.CalendarUtil
import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView
import cn.cd.gfdz.smartconstruction.BR
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.BaseFragmentEx
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import cn.cd.gfdz.smartconstruction.model.DustBean
import cn.cd.gfdz.smartconstruction.model.DustEventBean
import cn.cd.gfdz.smartconstruction.model.DustStatisticBean

import kotlin.LazyThreadSafetyMode

class FragmentManageDust1 : BaseFragmentEx() {

    /**
     * LazyThreadSafetyMode.NONE does no locking, so this and _binding must only be first read from
     * one thread; showDatePopup takes its default year, month and day from this object.
     */
    val calendarUtil: CalendarUtil by lazy(LazyThreadSafetyMode.NONE) {
        ComponentRegistry.shared.getOrCreate(CalendarUtil::class.java)
    }

    /**
     * The binding is made from rootView on first read, so rootView must already exist by then.
     */
    private val _binding: Dust1BaseBinding by lazy(LazyThreadSafetyMode.NONE) {
        Dust1BaseBinding.bind(rootView).apply {
            setFragment(this@FragmentManageDust1)
        }
    }

    lateinit var mViewModel: BaseViewModelImpl

    @BindView(R.id.crv_events)
    lateinit var crvEvents: CustomRecyclerView

    override fun getLayoutId() = R.layout.layout_dust_1

    /**
     * selectedIndex indexes the cached dustBeans, and pageNo is the next event page to request.
     */
    private var selectedIndex: Int = 0
    var pageNo: Long = 1L
    private var pageDate: String? = null

    val selectedDate: ObservableField<String> = ObservableField("")
    var dustBeans: Array<DustBean> = emptyArray()
    var dustEvents: Array<DustEventBean> = emptyArray()

    val selectedDust: ObservableField<DustBean> = ObservableField(DustBean())
    val dustStatistic: ObservableField<DustStatisticBean> = ObservableField(DustStatisticBean())
    val eventsAvailable: ObservableField<Boolean> = ObservableField(true)
    var popupWindow: PopupWindow? = null

    // 懒加载的 binding
    override val binding: Dust1BaseBinding get() = _binding



    /**
     * The server is asked only while the cache is empty, so an empty answer makes the next call
     * ask again.
     */
    private fun fetchDustList(onLoaded: (Array<DustBean>) -> Unit) {
        if (dustBeans.isEmpty()) {
            httpViewModel.querySubcontractor { beans ->
                dustBeans = beans
                onLoaded(beans)
            }
        } else {
            onLoaded(dustBeans)
        }
    }

    private fun queryDust(index: Int) {
        selectedIndex = index
        pageNo = 1

        // beans[index] is read directly, so index must be less than the list size.
        fetchDustList { beans ->
            if (beans.isNotEmpty()) {
                selectedDust.set(beans[index])
                // A device with a null id gets no statistics and no events.
                beans[index].id?.let { id ->
                    httpViewModel.queryDustStatistic(id) { stats ->
                        dustStatistic.set(stats ?: DustStatisticBean())
                    }

                    // 选中的是今天时不传日期
                    val date = if (selectedDate.get() ==
                            CalendarUtil().formatTimestamp(System.currentTimeMillis(), "yyyy-MM-dd")
                        ) {
                            null
                        } else {
                            selectedDate.get()
                        }
                    loadDustEvents(beans[index].id!!, date)

                }
            } else {
                // With no devices, events are marked unavailable and the old events are cleared.
                eventsAvailable.set(false)
                dustEvents = emptyArray()
            }
        }
    }

    private fun loadDustEvents(id: String, date: String?) {
        // Only page one records its date, so "more" keeps using page one's filter even after
        // selectedDate changes.
        if (pageNo == 1L) pageDate = date
        showWait(true, 5000L)
        httpViewModel.queryDustEventList(
            pageNo = pageNo,
            deviceId = id,
            selectedDate = date
        ) { list ->
            scheduleDismissWaitPopup()

            // On later pages, earlier events keep the flag true: for example, if page 2 comes back
            // empty while 10 events are loaded, the flag stays true.
            eventsAvailable.set(if (pageNo == 1L) list.isNotEmpty() else (list.isNotEmpty() || dustEvents.isNotEmpty()))

            // An empty page leaves pageNo unchanged, so the same page is asked for again next
            // time; the toast appears only when offline.
            if (list.isEmpty()) {
                if (!isNetworkAvailable()) {
                    showToast(
                        "请检查网络",
                        2000
                    )
                }
            } else {
                dustEvents = if (pageNo == 1L) list else dustEvents + list
                pageNo++
            }

            // The rows are rebuilt from every event loaded so far, not just the new page: 10 plus
            // 10 events gives 20 view models.
            val bindings = Array(dustEvents.size) { BaseViewModelImpl() }
            for ((index, event) in dustEvents.withIndex()) {
                bindings[index].subtitle.setValue(event.effectiveTime)
                // A missing reading is shown as 0 µg/m³.
                bindings[index].detail.setValue("${event.pm25 ?: 0}µg/m³")
                bindings[index].code.setValue("${event.pm10 ?: 0}µg/m³")
                bindings[index].status.setValue("${event.gbPm10 ?: 0}µg/m³")
                // A true qualified shows the first label and enables the row; false or null shows
                // the second label.
                bindings[index].name.setValue(if (event.qualified == true) "正常" else "超标")
                bindings[index].enabled.setValue(event.qualified == true)
            }

            crvEvents.setData(
                R.layout.item_dust_event,
                bindings.toList(),
                DustEventItemBinder(this)
            )
        }
    }

    /**
     * 显示日期选择弹窗。
     * @param selectedDate 需要预制的时间字符yyyy-MM-dd
     * @param onDateSelected 确认选择后的回调
     * @return 显示的PopupWindow对象
     */
    private fun showDatePopup(selectedDate: String?, onDateSelected: (String) -> Unit): PopupWindow {
        // A null or empty string becomes null, which falls back to today's date.
        val dateStr = selectedDate?.let { if (it.isNotEmpty()) it.trim() else null }

        val defaultDate = listOf(
            calendarUtil.currentYear,
            calendarUtil.currentMonth,
            calendarUtil.currentDate
        )

        // The string is expected as yyyy-MM-dd and split into year, month and day; a month such as
        // "07" becomes "7" before being read as a number.
        val parts = dateStr?.split("-")
        val initialDate = if (parts != null) {
            // 去掉月、日的前导 0
            val month = if (parts[1].startsWith("0") && parts[1].length > 1) parts[1].substring(1) else parts[1]
            val day = if (parts[2].startsWith("0") && parts[2].length > 1) parts[2].substring(1) else parts[2]
            listOf(parts[0].toInt(), month.toInt(), day.toInt())
        } else {
            defaultDate
        }

        // The popup writes the chosen date into dateField, and the confirm listener reads it back
        // from there.
        val dateField = ObservableField(dateStr ?: "")
        val window = popUtil.showCalendarPopup(
            rootView,
            this,
            this,
            DatePopupConfirmListener(dateField, onDateSelected, this),
            false,
            time = initialDate,
            field = dateField
        )

        // 显示弹窗到屏幕中间
        window.showAtLocation(rootView, Gravity.CENTER, 0, 0)

        return window
    }

    /**
     * 日期选择确认监听器
     */
    class DatePopupConfirmListener(
        private val dateField: ObservableField<String>,
        private val onDateSelected: (String) -> Unit,
        private val fragment: FragmentManageDust1
    ) : ResultCallback {

        override fun onCleared(o: Any?) {
        }

        /**
         * The date is passed on only if the field is non-null; then the window that onClick stored
         * in popupWindow is closed.
         */
        override fun onResult() {
            dateField.get()?.let { onDateSelected(it) }
            fragment.popupWindow?.dismiss()
        }
    }

    /**
     * 显示扬尘设备列表弹窗
     * @param anchorView 弹窗的锚点视图
     */
    private fun showDustListPopup(anchorView: View) {
        fetchDustList { beans ->
            if (beans.isEmpty()) return@fetchDustList

            val dustItems = Array(beans.size) { BaseViewModelImpl() }
            for ((index, bean) in beans.withIndex()) {
                dustItems[index].searchText.setValue(bean.dustName)
                // The row whose id matches the selected device is flagged.
                dustItems[index].loadingFlag.setValue(selectedDust.get() != null && selectedDust.get()?.id == bean.id)
            }

            // If a popup is still showing when the list is ready, it is closed and no new one
            // opens.
            popupWindow?.let {
                if (it.isShowing) {
                    it.dismiss()
                    return@fetchDustList
                }
            }

            popupWindow = popUtil.showListPopup(
                R.layout.item_project,
                anchorView,
                dustItems.toList(),
                DustPopupCallback(this)
            )
        }
    }



    override fun onInitView() {
        super.onInitView()

        mViewModel = BaseViewModelImpl().getViewModel<BaseViewModelImpl>(this, this, binding)
    }

    @OnClick(R.id.ll_choose_date, R.id.ll_dust_change, R.id.tv_dust_more)
    fun onClick(view: View) {
        // Any open popup is closed before each click is handled.
        popupWindow?.let {
            if (it.isShowing) it.dismiss()
        }
        when (view.id) {
            R.id.tv_dust_more -> {
                // This loads the next page using the current pageNo and the date filter of page one.
                loadDustEvents(selectedDust.get()?.id ?: "", pageDate)
            }
            R.id.ll_choose_date -> {
                // With no device id loaded, the tap retries queryDust when online instead of
                // opening the date picker.
                if (selectedDust.get()?.id == null) {

                    if (isNetworkAvailable()) {
                        queryDust(selectedIndex)

                        showToast(
                            "重新加载数据中...",
                            2000
                        )
                    }else {
                        showToast(
                            "请检查网络",
                            2000
                        )
                    }


                    return
                }
                // Unlike queryDust, this sends the chosen date even if it is today; pageNo 1 makes
                // loadDustEvents record it as pageDate.
                popupWindow = showDatePopup(selectedDate.get()) {date->
                    pageNo = 1
                    selectedDate.set(date)
                    loadDustEvents(selectedDust.get()?.id ?: "", selectedDate.get())
                }
            }
            R.id.ll_dust_change -> showDustListPopup(view)
        }
    }

    override fun onResume() {
        super.onResume()

        // The view model, fragment and title are set only when the binding has no pending changes.
        if (!binding.hasPendingBindings()) {
            binding.setViewModel(mViewModel)
            binding.setFragment(this)

            setTitleSide(true, null)
            setTitle(getString(R.string.dust))
        }
    }

    override fun onStop() {
        super.onStop()

        // Stopping closes any open popup so that it doesn't stay on screen.
        popupWindow?.let { if (it.isShowing) it.dismiss() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // queryDust compares against this same format to decide when to omit the date.
        selectedDate.set(
            CalendarUtil().formatTimestamp(System.currentTimeMillis(), "yyyy-MM-dd")
        )

        queryDust(0)
    }

    class DustEventItemBinder(private val fragment: FragmentManageDust1) : ViewCallback {
        /**
         * Each row gets its item as viewModel and the fragment as lifecycle owner, so it can
         * observe the item's values.
         */
        override fun onViewEvent(itemView: View, item: Any) {
            val itemBinding = DataBindingUtil.getBinding<InfoLayoutBinding>(itemView)
            itemBinding?.let {
                it.setVariable(BR.viewModel, item)
                it.lifecycleOwner = fragment
            }
        }
    }

    class DustPopupCallback(private val fragment: FragmentManageDust1) : ItemSelectListener {

        /**
         * The position matches the cached dustBeans order, because the popup items are built from
         * that array.
         */
        override fun onItemSelected(position: Int) {
            fragment.queryDust(position)
        }

        override fun onSearch(searchText: String) {
        }
    }
}
