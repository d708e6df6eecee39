/*
 * Shows weighbridge totals and a paged list of weighing events that can be narrowed by a chosen
 * day or by search text. onInitView sets today's date and calls queryStatistics, which fills the
 * four counters and asks reloadEvents for the first page; each reloadEvents response is merged
 * into events and the recycler rows are rebuilt. The fields page, lastPage, events, savedEvents
 * and searching are shared by the search editor, the date popup and the "more" button. Starting a
 * search, or picking a date outside a search, saves the current list and page, and clearing the
 * search restores them. Tapping a row stores its event under "weigh" and emits the id of
 * fragment_manage_weigh2 through rxManager.
 */
package cn.cd.gfdz.smartconstruction.manage.managedevice.ui

import app.view.ViewCallback
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import butterknife.BindView
import butterknife.OnClick
import cn.cd.gfdz.mylibrary.util.CalendarUtil
import cn.cd.gfdz.mylibrary.util.EditUtils
import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView
import cn.cd.gfdz.smartconstruction.BR
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.BaseFragmentEx
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import cn.cd.gfdz.smartconstruction.model.WeighbridgeEventBean
import app.image2.ComponentRegistry
import app.image2.ResultCallback
import databinding.ItemWeighBinding
import app.databinding.Weighbridge1Binding

class FragmentManageWeighbridge1 : BaseFragmentEx() {
    /**
     * Lazily binds rootView and hands this fragment to the layout; LazyThreadSafetyMode.NONE adds
     * no locking, so the first access must come from a single thread.
     */
    override val binding: Weighbridge1Binding by lazy(LazyThreadSafetyMode.NONE) {
        Weighbridge1Binding.bind(rootView).also {
            it.setFragment(this)
        }
    }

    override fun getLayoutId(): Int = R.layout.layout_weighbridge_1
    val calendarUtil by lazy(LazyThreadSafetyMode.NONE) {
        ComponentRegistry.shared.getOrCreate(CalendarUtil::class.java)
    }
    /**
     * page is the next page to request: it starts at 1, is reset to 1 before each fresh query and
     * grows only when a response is non-empty. lastPage holds the value saved when a search or
     * date change began.
     */
    var page: Long = 1L
    var lastPage: Long = 1L

    var popupWindow: PopupWindow? = null
        private set
    val selectedDate = ObservableField("")


    val inNum = ObservableField("0")
    val outNum = ObservableField("0")
    val netWeight = ObservableField("0")
    val cargoNum = ObservableField("0")

    /**
     * Counters that come back null show "0". The only caller runs right after selectedDate is set
     * to today, so events are requested with a null start time there.
     */
    private fun queryStatistics() {
        page = 1L
        httpViewModel.getWeighbridgeStatistic {
            this@FragmentManageWeighbridge1.inNum.set(it?.inNum?.toString() ?: "0")
            this@FragmentManageWeighbridge1.outNum.set(it?.outNum?.toString() ?: "0")
            this@FragmentManageWeighbridge1.netWeight.set(it?.netWeight?.toString() ?: "0")
            this@FragmentManageWeighbridge1.cargoNum.set(it?.cargoNum?.toString() ?: "0")
        }
        // today's date is requested without a start time
        reloadEvents(
            if (selectedDate.get() == CalendarUtil().formatTimestamp(
                    System.currentTimeMillis(),
                    "yyyy-MM-dd"
                )
            ) null else selectedDate.get(), null
        )
    }

    val filterText = ObservableField("")

    var events = arrayOf<WeighbridgeEventBean>()
    var savedEvents = arrayOf<WeighbridgeEventBean>()
    private var searching = false


    /**
     * After an empty reply page is not advanced, so the next "more" tap asks for the same page
     * again. Example: page 3 returns nothing while 20 events are shown; hasEvents stays true,
     * events is unchanged, page stays 3, and a warning appears if the network is down.
     */
    private fun reloadEvents(startTime: String?, endTime: String?) {
        showWaitPopup(true, 5000)
        httpViewModel.getWeighbridgeEvents(page, startTime, endTime) {
            scheduleDismissWaitPopup()
            hasEvents.set(
                if (page == 1L) it.isNotEmpty()
                else (events.isNotEmpty() || it.isNotEmpty())
            )
            events = if (page == 1L) it else events.plus(it)
            if (it.isNotEmpty()) page += 1L else {
                if (!isNetworkAvailable()) {
                    showSnackWarning("请检查网络", 2000)
                }
            }
            // A view model is built for every accumulated event, not only the new ones, and the
            // whole list is passed again to setData.
            val viewModels = Array(events.size) { BaseViewModelImpl() }
            events.forEachIndexed { index, bean ->
                viewModels[index].weighbridgeEvent.setValue(bean)
                viewModels[index].setItemCallback(object : ResultCallback {
                    override fun onSuccess(o: Any?) {
                        // Reads the bean from this row's own view model, so the navigation value
                        // matches the row that was tapped.
                        setNavValue("weigh", viewModels[index].weighbridgeEvent.getValue())
                        rxManager.emit(7) {
                            it.onNext(R.id.fragment_manage_weigh2)
                        }
                    }

                    override fun onFailure(o: Any?) {}
                })
            }
            crvEvents.setData(R.layout.item_weigh, viewModels.toList(), object : ViewCallback {
                override fun onViewEvent(view: View, data: Any) {
                    // When bind gives null, the row is left as it was inflated.
                    val itemBinding = DataBindingUtil.bind<ItemWeighBinding>(view)
                    if (itemBinding != null) {
                        itemBinding.setVariable(BR.viewModel, data)
                        itemBinding.setLifecycleOwner(this@FragmentManageWeighbridge1)
                    }
                }
            })
        }
    }

    override fun onInitView() {
        super.onInitView()
        // mViewModel is lateinit and is read in onResume, so it has to be assigned here first.
        mViewModel = BaseViewModelImpl().getViewModel<BaseViewModelImpl>(this, this, binding)
        selectedDate.set(CalendarUtil().formatTimestamp(System.currentTimeMillis(), "yyyy-MM-dd"))
        queryStatistics()
        val util = EditUtils(et)
        util.callBack = (object : ResultCallback {
            override fun onSuccess(o: Any?) {}

            // restores the list shown before the search
            override fun onResult() {
                // Rows are rebuilt from the saved array without a network call. Setting page back
                // to lastPage makes the next "more" continue the list from before the search.
                events = savedEvents
                searching = false

                page = lastPage
                hasEvents.set(events.isNotEmpty())
                val viewModels = Array(events.size) { BaseViewModelImpl() }
                events.forEachIndexed { index, bean ->
                    viewModels[index].weighbridgeEvent.setValue(bean)
                    viewModels[index].setItemCallback(object : ResultCallback {
                        override fun onSuccess(o: Any?) {
                            setNavValue("weigh", viewModels[index].weighbridgeEvent.getValue())
                            rxManager.emit(7) {
                                it.onNext(R.id.fragment_manage_weigh2)
                            }
                        }

                        override fun onFailure(o: Any?) {}
                    })
                }
                crvEvents.setData(R.layout.item_weigh, viewModels.toList(), object : ViewCallback {
                    override fun onViewEvent(view: View, data: Any) {
                        val itemBinding = DataBindingUtil.bind<ItemWeighBinding>(view)
                        if (itemBinding != null) {
                            itemBinding.setVariable(BR.viewModel, data)
                            itemBinding.setLifecycleOwner(this@FragmentManageWeighbridge1)
                        }
                    }
                })
            }
        })
        run {
            // The search editor is wired when the view is first set up.
            util.setupEditor(object : ResultCallback {
                override fun onSuccess(o: Any?) {
                    o as String
                    // Blank filter text sends no request and leaves searching as it was.
                    if (filterText.get() != null && !filterText.get().isNullOrEmpty()) {

                        // The list and page shown before the first search are kept so that
                        // clearing the search can restore them. The filter text is then sent as
                        // the second (end) argument with no start time, from page 1.
                        if (!searching) {
                            savedEvents = events
                            this@FragmentManageWeighbridge1.lastPage = page
                        }
                        searching = true

                        page = 1L
                        reloadEvents(null, filterText.get())
                    }
                }

                override fun onFailure(o: Any?) {}
            })
        }
    }

    /**
     * Turns a "yyyy-MM-dd" string into a year, month and day list for the calendar. A null or
     * empty date falls back to today from calendarUtil. Month "07" becomes "7" and then 7. Input
     * with fewer than three dash-separated parts throws IndexOutOfBoundsException, and a
     * non-numeric part throws NumberFormatException.
     */
    private fun showChooseDatePopup(date: String?, onResult: (String) -> Unit): PopupWindow {


        val trimmedDate = if (date.isNullOrEmpty()) null else date.trim()
        val today = listOf(
            calendarUtil.getCurrentYear(),
            calendarUtil.getCurrentMonth(),
            calendarUtil.getCurrentDate()
        )

        var initialDate = today
        trimmedDate?.apply {
            val split = split("-")
            // month and day may carry a leading zero
            initialDate = listOf(
                split[0].toInt(),
                (if (split[1].startsWith("0") && split[1].length > 1) split[1].substring(1) else split[1]).toInt(),
                (if (split[2].startsWith("0") && split[2].length > 1) split[2].substring(1) else split[2]).toInt()
            )
        }
        // Starts as the trimmed date, or as empty when no date was given, and is read again when
        // the popup confirms.
        val selectedTime = ObservableField(trimmedDate ?: "")
        val anchorView = rootView.findViewById<View>(R.id.ll_weigh_choose_date)

        return popUtil.showCalendarPopup(
            anchorView,
            this,
            this,
            object : ResultCallback {
                override fun onSuccess(o: Any?) {}

                override fun onResult() {
                    // Passes the value held at confirm time. It then dismisses the popupWindow
                    // field, which the caller sets from this method's return value.
                    selectedTime.get()?.let(onResult)
                    popupWindow?.dismiss()
                }
            },
            true,
            initialDate,
            selectedTime,
        )
    }

    @OnClick
    fun onClick(view: View) {
        // Any open popup is closed first, so a new tap never leaves two popups showing.
        if (popupWindow?.isShowing == true) popupWindow?.dismiss()
        when (view.id) {
            R.id.ll_weigh_choose_date -> {
                // Choosing a date saves the current list unless a search already saved one, then
                // leaves the search's paging and loads that date from page 1.
                popupWindow = showChooseDatePopup(selectedDate.get()) {
                    if (!searching) {
                        savedEvents = events
                        lastPage = page
                    }
                    // A date change ends search mode but does not restore savedEvents. During a
                    // search those stay the list saved before it; otherwise they are the list
                    // shown just before the date change.
                    searching = false

                    page = 1

                    selectedDate.set(it)
                    reloadEvents(selectedDate.get(), null)
                }
            }

            // The next page is loaded for the active search, or else for the currently selected
            // date, using the stored page counter.
            R.id.tv_weigh_more -> if (searching) reloadEvents(null, filterText.get()) else reloadEvents(
                selectedDate.get(),
                null
            )
        }
    }

    /**
     * Starts true and holds until the first events response sets it.
     */
    val hasEvents = ObservableField(true)

    @BindView(R.id.crv_weigh)
    lateinit var crvEvents: CustomRecyclerView

    @BindView(R.id.et_weigh_search)
    lateinit var et: EditText

    lateinit var mViewModel: BaseViewModelImpl

    override fun onResume() {
        super.onResume()
        // View model, fragment and title are refreshed only when the binding has no pending
        // changes.
        if (!binding.hasPendingBindings()) {
            binding.setViewModel(mViewModel)
            binding.setFragment(this)
            setTitleSide(true, null)
            setTitle(getString(R.string.weighbridge))
        }
    }

    override fun onStop() {
        super.onStop()
        // Closes any popup that is still open when the fragment stops.
        if (popupWindow?.isShowing == true) popupWindow?.dismiss()
    }

}
