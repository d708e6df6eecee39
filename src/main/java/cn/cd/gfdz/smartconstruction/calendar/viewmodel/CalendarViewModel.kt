/*
 * Backs a calendar grid shown in a CustomRecyclerView, in either a month mode or a one-week mode.
 * setupCalendar must run first: it stores the RecyclerView and LifecycleOwner and builds one
 * CalendarItemViewModel per grid cell. It then attaches a checked-state callback to each cell,
 * which updates date, selectedDate and the DateChangeCallback listener. The next/previous month
 * and year handlers call reset, step year and month, and rebuild the grid through setupCalendar
 * using those stored references. selectedDate holds the picked day as [year, month, day], and each
 * cell's selectedIndex marks it as 0 (checked), 1 (in range) or -1 (outside the month).
 */
package cn.cd.gfdz.smartconstruction.calendar.viewmodel

import android.graphics.Rect
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import calendar.DateChangeCallback
import app.databinding.CalendarItemBinding
import app.image2.ComponentRegistry
import app.view.ViewCallback
import cn.cd.gfdz.mylibrary.util.CalendarUtil
import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView
import cn.cd.gfdz.smartconstruction.BR
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import java.util.IdentityHashMap

class CalendarViewModel(handle: SavedStateHandle? = null) : BaseViewModelImpl(handle) {

    private var yearCache = MutableLiveData(0)

    private var monthCache = MutableLiveData(0)

    private var recyclerView: CustomRecyclerView? = null

    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * Gives each grid cell a bottom gap of dp2px(12F) pixels, truncated to Int; setupCalendar adds
     * it only when the RecyclerView has no decorations yet.
     */
    private val decoration by lazy(mode = LazyThreadSafetyMode.NONE) {
        object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                outRect.bottom = dp2px(12F).toInt()
            }
        }
    }

    var listener: DateChangeCallback? = null

    /**
     * Keyed by item identity, so each model keeps exactly one registered callback that can be
     * removed before a new one is added.
     */
    private val checkedCallbacks = IdentityHashMap<CalendarItemViewModel, Observable.OnPropertyChangedCallback>()

    /**
     * Read by index as year, month and day, so code that compares it expects three entries.
     */
    var selectedDate: List<Int> = ArrayList()

    private val calendarUtil by lazy(LazyThreadSafetyMode.NONE) {
        ComponentRegistry.shared.getOrCreate(CalendarUtil::class.java)
    }

    private var loading = MutableLiveData(false)

    var year = MutableLiveData(calendarUtil.getCurrentYear())
        private set

    var month = MutableLiveData(calendarUtil.getCurrentMonth())
        private set

    var date = MutableLiveData(calendarUtil.getCurrentDate())
        private set

    var items: MutableLiveData<Array<CalendarItemViewModel>> = MutableLiveData(Array(0) {
        CalendarItemViewModel()
    })
        private set

    var itemsByMonth = MutableLiveData(mutableMapOf<Int, Array<CalendarItemViewModel>>())
        private set

    @Suppress("UNUSED_PARAMETER")
    fun nextMonth(view: View) {
        // Both fields are set only by setupCalendar, so paging does nothing until the grid has
        // been built once.
        if (lifecycleOwner == null || recyclerView == null) {
            return
        }
        reset()
        // Wraps across the year boundary, e.g. 2023/12 becomes 2024/1.
        month.value = if (month.value == 12) {
            year.value = year.value!! + 1
            1
        } else {
            month.value!! + 1
        }
        try {
            // The day is passed only when the new year, month and current date equal selectedDate,
            // so the highlight reappears only when paging back to the picked month;
            // updateSelection false keeps selectedDate unchanged.
            setupCalendar(year.value!!,
                month.value!!,
                if (year.value == selectedDate[0] && month.value == selectedDate[1] && date.value == selectedDate[2]) {
                    date.value
                } else {
                    null
                },
                lifecycleOwner!!,
                recyclerView!!,
                true,
                false)
        } catch (e: Exception) {
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun nextYear(view: View) {
        if (lifecycleOwner == null || recyclerView == null) {
            return
        }
        reset()
        year.value = year.value!! + 1
        try {
            setupCalendar(year.value!!,
                month.value!!,
                if (year.value == selectedDate[0] && month.value == selectedDate[1] && date.value == selectedDate[2]) {
                    date.value
                } else {
                    null
                },
                lifecycleOwner!!,
                recyclerView!!,
                true,
                false)
        } catch (e: Exception) {
        }
    }

    /** The title confirms the pick. */
    fun onTitleClick(view: View) = viewListener?.onResult(view)

    fun reset() {
        // Swaps in new empty LiveData objects rather than setting values, so the isNullOrEmpty
        // checks in setupCalendar rebuild the items and the per-month map on the next call.
        itemsByMonth = MutableLiveData(mutableMapOf())
        // The callbacks belong to the discarded items, so the map is emptied along with them.
        checkedCallbacks.clear()
        items = MutableLiveData(Array(0) {
            CalendarItemViewModel()
        })
        savedState?.apply {
            set("calendar_item", null)
            set("calendar_map", null)
            set("calendar_date", null)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun previousMonth(view: View) {
        if (lifecycleOwner == null || recyclerView == null) {
            return
        }
        reset()
        // Wraps backwards, e.g. 2024/1 becomes 2023/12.
        month.value = if (month.value == 1) {
            year.value = year.value!! - 1
            12
        } else {
            month.value!! - 1
        }
        try {
            setupCalendar(year.value!!,
                month.value!!,
                if (year.value == selectedDate[0] && month.value == selectedDate[1] && date.value == selectedDate[2]) {
                    date.value
                } else {
                    null
                },
                lifecycleOwner!!,
                recyclerView!!,
                true,
                false)
        } catch (e: Exception) {
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun previousYear(view: View) {
        if (lifecycleOwner == null || recyclerView == null) {
            return
        }
        reset()
        year.value = year.value!! - 1
        try {
            setupCalendar(year.value!!,
                month.value!!,
                if (year.value == selectedDate[0] && month.value == selectedDate[1] && date.value == selectedDate[2]) {
                    date.value
                } else {
                    null
                },
                lifecycleOwner!!,
                recyclerView!!,
                true,
                false)
        } catch (e: Exception) {
        }
    }

    /**
     * showLoading chooses month mode (cells from buildMonthLayout) or week mode (cells from
     * buildWeekDays); updateSelection decides whether selectedDate is rewritten from the
     * arguments.
     */
    fun setupCalendar(targetYear: Int,
                      targetMonth: Int,
                      targetDay: Int?,
                      lifecycle: LifecycleOwner,
                      crv: CustomRecyclerView,
                      showLoading: Boolean = true,
                      updateSelection: Boolean = true) {
        loading.value = showLoading
        recyclerView = crv
        lifecycleOwner = lifecycle
        val monthLayout: Map<Int, Int> = calendarUtil.buildMonthLayout(targetYear, targetMonth)
        val monthDaysOfYear: Map<Int, Int> = calendarUtil.getMonthMapOfYear(targetYear)
        // Grid position of the requested day, if one was given
        val position: Int? = if (targetDay == null) {
            null
        } else {
            // The result is compared with grid indices below, so it is treated as the cell
            // position of that day.
            calendarUtil.getFirstWeekdayOffset(targetYear, targetMonth, targetDay)
        }
        if (updateSelection) {
            // With no target day the selection falls back to today's year, month and date.
            selectedDate = if (targetDay == null)
                listOf(calendarUtil.getCurrentYear(),
                    calendarUtil.getCurrentMonth(),
                    calendarUtil.getCurrentDate())
            else
                listOf(targetYear, targetMonth, targetDay)
        }
        // Month mode spans the days of the month, week mode the whole week
        val firstWeekDay = if (showLoading) {
            calendarUtil.getFirstWeekdayOffset(targetYear, targetMonth, 1)
        } else {
            calendarUtil.getWeekdayIndex()
        }
        val lastWeekDay = if (showLoading) {
            // Index of the month's last day in the grid, e.g. 30 days starting at offset 3 gives
            // cells 3 through 32; week mode treats all cells 0 to 6 as in range.
            monthDaysOfYear[targetMonth]!! + firstWeekDay - 1
        } else {
            6
        }
        val weekDaysValue: Array<Int> = calendarUtil.buildWeekDays()
        // Filled once per reset with one fresh model array per month, sized by that month's day
        // count.
        if (itemsByMonth.value.isNullOrEmpty()) {
            monthDaysOfYear.forEach { (month, days) ->
                itemsByMonth.value?.also {
                    it.put(month, Array(days) {
                        CalendarItemViewModel()
                    })
                }
            }
        }
        // Items are built only when empty; otherwise the existing models are reused and only their
        // callbacks and checked state are refreshed.
        if (items.value.isNullOrEmpty()) {
            val size = if (showLoading) monthLayout.size else weekDaysValue.size
            val calendarItems = Array(size) {
                CalendarItemViewModel()
            }
            calendarItems.forEachIndexed { index, model ->
                val day: Int = if (showLoading) monthLayout[index]!! else weekDaysValue[index]
                model.selectedIndex.value = if (!showLoading) {
                    1
                } else if (index >= firstWeekDay && index <= lastWeekDay) {
                    1
                } else {
                    -1
                }
                if (showLoading) {
                    // An exact match on day and position wins; otherwise selectedDate is matched
                    // by year, month, day and its computed grid position, so a day number repeated
                    // from a neighbouring month is not highlighted.
                    val isSelected = if (position != null && targetDay != null && day == targetDay && index == position) {
                        true
                    } else if (selectedDate.isNotEmpty()) {
                        day == selectedDate[2] && targetYear == selectedDate[0] && targetMonth == selectedDate[1] &&
                                index == calendarUtil.getFirstWeekdayOffset(selectedDate[0], selectedDate[1], selectedDate[2])
                    } else {
                        day == date.value && targetYear == year.value && targetMonth == month.value &&
                                index == calendarUtil.getFirstWeekdayOffset(targetYear, targetMonth, date.value!!)
                    }
                    if (isSelected) {
                        model.checked.set(true)
                        model.selectedIndex.value = 0
                    }
                } else if (index == firstWeekDay) {
                    model.checked.set(true)
                    model.selectedIndex.value = 0
                }
                // Pads single digits, e.g. 7 becomes "07".
                model.searchText.value = if (day.toString().length == 1) "0$day" else day.toString()
            }
            items.value = calendarItems
        }
        items.value?.forEachIndexed { index: Int, model: CalendarItemViewModel ->
            if (position != null && index != position && model.checked.get() == true) {
                model.checked.set(false)
                model.selectedIndex.value = 1
            }
            // Removes the callback left by an earlier setupCalendar call so repeated builds do not
            // stack listeners on the same field.
            checkedCallbacks.remove(model)?.let { model.checked.removeOnPropertyChangedCallback(it) }
            val callback = object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    val checkedField = sender as ObservableField<*>
                    val day: Int = if (showLoading) monthLayout[index]!! else weekDaysValue[index]
                    if (checkedField.get() == true) {
                        // Days outside the month's range belong to the previous or next month
                        val (dayYear, month) = if (index < firstWeekDay) {
                            if (targetMonth == 1) targetYear - 1 to 12 else targetYear to targetMonth - 1
                        } else if (index > lastWeekDay) {
                            if (targetMonth == 12) targetYear + 1 to 1 else targetYear to targetMonth + 1
                        } else {
                            targetYear to targetMonth
                        }
                        date.value = day
                        selectedDate = listOf(dayYear, month, day)
                        listener?.onDateChanged(index, dayYear, month, day)
                        // Clearing the other checked cell runs that cell's own callback, which
                        // resets its selectedIndex and calls onDateCleared on the listener.
                        items.value?.find {
                            it.checked.get() == true && it !== model
                        }?.checked?.set(false)
                    } else {
                        listener?.onDateCleared()
                    }
                    // Restores the cell's marker: 0 when checked, -1 for out-of-month cells in
                    // month mode, otherwise 1.
                    model.selectedIndex.value = if (checkedField.get() == true) {
                        0
                    } else if (showLoading && (index < firstWeekDay || index > lastWeekDay)) {
                        -1
                    } else {
                        1
                    }
                }
            }
            model.checked.addOnPropertyChangedCallback(callback)
            checkedCallbacks[model] = callback
        }
        if (crv.itemDecorationCount == 0) {
            crv.addItemDecoration(decoration)
        }
        // Shows the items in a seven-column grid; each bound cell view receives its model as the
        // viewModel variable and observes with the given lifecycle.
        crv.setData(R.layout.item_calendar,
            items.value?.toList(),
            object : ViewCallback {
                override fun onViewEvent(v: View, data: Any) {
                    val binding = DataBindingUtil.getBinding<CalendarItemBinding>(v)
                    binding?.apply {
                        // binding variable id of the item data
                        setVariable(BR.viewModel, data)
                        setLifecycleOwner(lifecycle)
                    }
                }
            },
            GridLayoutManager(crv.context, 7))
        // Week mode always shows the current date, while month mode moves year, month and date to
        // the target and writes each value only when it differs, since setValue notifies observers
        // even for an equal value.
        if (!showLoading) {
            year.value = calendarUtil.getCurrentYear()
            month.value = calendarUtil.getCurrentMonth()
            date.value = calendarUtil.getCurrentDate()
        } else {
            if (targetDay != null) {
                selectedDate = listOf(targetYear, targetMonth, targetDay)
            }
            if (year.value != targetYear) {
                year.value = targetYear
            }
            if (month.value != targetMonth) {
                month.value = targetMonth
            }
            if (targetDay != null && date.value != targetDay) {
                date.value = targetDay
            }
        }
    }
}
