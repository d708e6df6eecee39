/*
 * Shows pages of unload records, the currently selected unload with its normal, warning and total
 * counts, and a paged list of that unload's events that can be filtered by day. On view creation
 * the selected date is set to today and queryUnloads(0) loads the first unload page, picks an
 * entry, then loads its statistics and first event page. The buttons open a paged unload list,
 * reload events for today or for a picked date, or append the next event page. unloadPage and
 * eventPage act as shared page counters, unloads and unloadEvents hold the accumulated results,
 * and popupWindow holds whichever popup was last shown.
 */
package cn.cd.gfdz.smartconstruction.manage.managedevice.ui

import app.view.ViewCallback
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import androidx.databinding.ObservableField
import androidx.databinding.DataBindingUtil
import butterknife.BindView
import butterknife.OnClick
import adapter.ItemList
import cn.cd.gfdz.mylibrary.util.CalendarUtil
import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView
import cn.cd.gfdz.smartconstruction.BR
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.BaseFragmentEx
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import cn.cd.gfdz.smartconstruction.model.UnloadBean
import cn.cd.gfdz.smartconstruction.model.UnloadEventBean
import app.image2.ComponentRegistry
import app.image2.ResultCallback
import app.databinding.UnloadBinding
import app.databinding.ViewModelBinding6
import kotlin.LazyThreadSafetyMode
import app.popup.ItemSelectListener

class FragmentManageUnload1 : BaseFragmentEx() {

	override fun getLayoutId(): Int {
		return R.layout.layout_unload_1
	}

	override val binding: UnloadBinding
		get() = _binding

	/**
	 * Inflated from rootView on first access; LazyThreadSafetyMode.NONE does no locking, so every
	 * access must come from one thread.
	 */
	private val _binding by lazy(LazyThreadSafetyMode.NONE) {
		UnloadBinding.inflate(rootView).apply { setFragment(this@FragmentManageUnload1) }
	}

	lateinit var mViewModel:BaseViewModelImpl

	private var selectedIndex = 0
	/**
	 * Holds either the unload list popup or the date picker; onClick and onStop dismiss it.
	 */
	var popupWindow: PopupWindow? = null

	@BindView(R.id.crv_events) lateinit var crvEvents: CustomRecyclerView

	override fun onInitView() {
		super.onInitView()
		mViewModel = BaseViewModelImpl().getViewModel<BaseViewModelImpl>(this,this, binding)
	}

	var unloadPage = 1L

	/**
	 * Requests page unloadPage. A non-empty page 1 replaces unloads and later pages are appended,
	 * but the callback gets only this page. The counter advances only after a non-empty page, so
	 * an empty page is asked for again next time; page 1 with 10 items leaves unloads at 10 and
	 * unloadPage at 2.
	 */
	private fun fetchUnloads(onFetched: (Array<UnloadBean>) -> Unit) {
		httpViewModel.queryUnloadList(unloadPage) {
			if (it.isNotEmpty())
				unloads = if (unloadPage == 1L) it else unloads + it
			onFetched(it)
			if (it.isNotEmpty()) unloadPage++
		}
	}

	/**
	 * Returns null when the selected date equals today's yyyy-MM-dd, so the event query for today
	 * carries no date filter.
	 */
	private fun eventDate() = if (selectedDate.get() == CalendarUtil().formatTimestamp(System.currentTimeMillis(), "yyyy-MM-dd"))
		null
	else selectedDate.get()

	/**
	 * Resets both page counters first; index must be smaller than the size of the first returned
	 * page.
	 */
	private fun queryUnloads(index: Int) {
		selectedIndex = index
		unloadPage = 1L
		eventPage = 1L
		fetchUnloads {
			if (it.isNotEmpty()) {
				selectedUnload.set(it[index])
				// An entry with a null id is still selected, but statistics and events are
				// skipped, and a later button tap retries this query.
				if (it[index].id == null) return@fetchUnloads
				httpViewModel.queryUnloadStatistic{
					normalCount.set((it?.normalNum ?: 0).toString())
					warnCount.set((it?.warnNum ?: 0).toString())
					totalCount.set((it?.totalNum ?: 0).toString())
				}
				onLoadEvents(it[index].id!!, eventDate())
			} else {
				hasUnloads.set(false)
				unloadEvents = emptyArray()
				normalCount.set("0")
				warnCount.set("0")
				totalCount.set("0")
			}
		}
	}

	//数据统计
	var normalCount = ObservableField<String>("0")
	var warnCount = ObservableField<String>("0")
	var totalCount = ObservableField<String>("0")

	var eventPage = 1L
	@OnClick(R.id.tv_change, R.id.tv_current, R.id.tv_history, R.id.tv_unload_more)
	fun onClick(view: View) {
		// Any open popup is closed before the tapped button acts.
		if (popupWindow != null && popupWindow!!.isShowing) popupWindow!!.dismiss()
		when (view.id) {
			R.id.tv_change -> onShowUnloads(rootView.findViewById(R.id.ll_unload_change), 1L)
			R.id.tv_current, R.id.tv_history -> {
				// Without a selected id there is nothing to load events for, so the initial query
				// is retried when the network is available.
				if (selectedUnload.get()?.id == null) {
					if (isNetworkAvailable()) {
						queryUnloads(selectedIndex)
						showToast("重新加载数据中...", 2000)
					} else showToast("请检查网络", 2000)
					return
				}
				eventPage = 1L
				// Current resets the date to today and sends null. History sends whatever date the
				// picker returns, even if it is today.
				if (view.id == R.id.tv_current) {
					selectedDate.set(CalendarUtil().formatTimestamp(System.currentTimeMillis(), "yyyy-MM-dd"))
					onLoadEvents(selectedUnload.get()?.id ?: 0L, null)
				}
				else {
					popupWindow = onShowDatePicker(selectedDate.get()) {
						selectedDate.set(it)
						onLoadEvents(selectedUnload.get()?.id ?: 0L, selectedDate.get())
					}
				}
			}
			R.id.tv_unload_more -> {
				if (selectedUnload.get()?.id == null) {
					if (isNetworkAvailable()) {
						queryUnloads(selectedIndex)
						showToast("重新加载数据中...", 2000)
					} else showToast("请检查网络", 2000)
					return
				}
				// eventPage is not reset here, so the next page of events for selectedDate is
				// appended.
				onLoadEvents(selectedUnload.get()?.id ?: 0L, selectedDate.get())
			}
		}
	}


	var selectedUnload = ObservableField(UnloadBean())
	var unloadEvents = emptyArray<UnloadEventBean>()
	/**
	 * The wait popup has a 5000 ms limit. Page 1 replaces unloadEvents and later pages are
	 * appended. The whole accumulated list is rebuilt into item view models each time, and
	 * eventPage advances only after a non-empty page.
	 */
	private fun onLoadEvents(id: Long, date:String?) {
		showWaitPopup(true, 5000L)
		httpViewModel.queryUnloadEventList(eventPage, id, date) {
			scheduleDismissWaitPopup()
			unloadEvents = if (eventPage == 1L) it else unloadEvents + it
			if (it.isEmpty() && !isNetworkAvailable()) showToast("请检查网络", 2000)
			// Each event's weight goes into searchText and its createTime into hintText for
			// item_unload_event.
			val events = Array(unloadEvents.size) { BaseViewModelImpl() }
			unloadEvents.forEachIndexed { index, bean ->
				events[index].searchText.setValue(bean.weight)
				events[index].hintText.setValue(bean.createTime)
			}
			hasUnloads.set(unloads.isNotEmpty())
			if (it.isNotEmpty()) eventPage++
			crvEvents.setData(R.layout.item_unload_event, events.asList(),
				object: ViewCallback {
					override fun onViewEvent(view: View, data: Any) {
						// When the item view has no data binding, nothing is bound.
						val binding = DataBindingUtil.getBinding<ViewModelBinding6>(view)
						if (binding != null) {
							binding.setVariable(BR.viewModel, data)
							binding.setLifecycleOwner(this@FragmentManageUnload1)
						}
					}
				})
		}
	}

	var selectedDate = ObservableField<String>("")
	val hasUnloads = ObservableField(true)
	val calendarUtil by lazy(LazyThreadSafetyMode.NONE) { ComponentRegistry.shared.getOrCreate(CalendarUtil::class.java) }
	var unloads = emptyArray<UnloadBean>()
	private fun onShowDatePicker(date: String?, onDatePicked: (String) -> Unit): PopupWindow {
		// A "yyyy-MM-dd" default is split and a leading zero is removed from the month and day, so
		// 05 becomes 5. With no default, today's year, month and day are used.
		var defaultDate = if (date.isNullOrEmpty()) null else date.trim()
		var myList = listOf<Int>(
			calendarUtil.getCurrentYear(), calendarUtil.getCurrentMonth(), calendarUtil.getCurrentDate()
		)
		defaultDate?.split("-")?.run {
			val month = if (get(1).startsWith("0") && get(1).length > 1) get(1).substring(1) else get(1)
			val day = if (get(2).startsWith("0") && get(2).length > 1) get(2).substring(1) else get(2)
			myList = listOf(get(0).toInt(), month.toInt(), day.toInt())
		}
		// The calendar popup writes the chosen date into this field, and onResult passes it on
		// when it is non-null.
		var value = ObservableField(defaultDate ?: "")

		var result = popUtil.showCalendarPopup(rootView, this, this, object : ResultCallback {
			override fun onCleared(result: Any?) {

			}

			override fun onResult() {
				if (value.get() != null) onDatePicked(value.get()!!)
				// popupWindow points at this picker only after onClick stores the returned window.
				popupWindow?.dismiss()
			}
		}, false, myList, value)
		result.showAtLocation(rootView, Gravity.CENTER, 0, 0)
		return result
	}

	/**
	 * The change button passes page 1. "加载更多" calls this again with unloadPage, which fetchUnloads
	 * has already advanced. An empty page shows nothing, and loadingFlag marks the selected
	 * unload.
	 */
	private fun onShowUnloads(anchor : View, page:Long): Unit {
		unloadPage = page

		fetchUnloads {
			if (it.isEmpty()) return@fetchUnloads
			val unloadItems = Array(it.size) { BaseViewModelImpl() }
			it.forEachIndexed { index, bean ->
				unloadItems[index].searchText.setValue(bean.name)
				unloadItems[index].longValue.setValue(bean.id)
				unloadItems[index].loadingFlag.setValue( if (selectedUnload.get() != null) (selectedUnload.get()?.id == bean.id) else false )
			}
			// If a popup is already showing when the page arrives, it is dismissed and no list is
			// shown for this page.
			if (popupWindow?.isShowing == true) {
				popupWindow?.dismiss()
				return@fetchUnloads
			}
			popupWindow  = popUtil.showListPopup(R.layout.item_project,
				anchor, unloadItems.asList(),
				object : ItemSelectListener {
					override fun onItemSelected(index: Int) {
						// A pick from page 1 reruns queryUnloads, which refreshes the statistics.
						// On later pages, index refers to that page only, and events load without
						// a statistics refresh.
						if (page == 1L) queryUnloads(index)
						else {
							val unload = it[index]
							selectedUnload.set(unload)
							eventPage = 1L
							unload.id?.let { id -> onLoadEvents(id, eventDate()) }
						}
					}

					override fun onSearch(search: String) {

					}
				},
				false,
				"加载更多",
				object : ItemList {
					override fun onConfirm() {
						onShowUnloads(anchor, unloadPage)
					}
				}
			)
		}
	}

	override fun onResume() {
		super.onResume()
		// The view model, fragment and title are set only when no bindings are pending.
		if (!binding.hasPendingBindings()) {
			binding.setViewModel(mViewModel)
			binding.setFragment(this)
			setTitleSide(true, null)
			setTitle(getString(R.string.unload))
		}
	}

	override fun onStop() {
		super.onStop()
		// Closes the popup so it does not stay open after the fragment stops.
		if (popupWindow != null && popupWindow!!.isShowing) popupWindow!!.dismiss()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Starting at today makes eventDate() return null on the first load.
		selectedDate.set(CalendarUtil().formatTimestamp(System.currentTimeMillis(), "yyyy-MM-dd"))
		queryUnloads(0)
	}
}
