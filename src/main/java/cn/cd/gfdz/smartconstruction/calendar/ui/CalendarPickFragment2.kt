/*
 * Shows one month of the picker in a recycler view and reports picked dates to the hosting
 * fragment. onInitView creates the CalendarViewModel, and onViewCreated then wires the model's
 * date callback and builds the grid, so the model must exist before the view is set up. Each
 * picked day is sent through rxManager as event 20 with a "year-month-day" string. The model's
 * current date is also sent that way once per view creation.
 */
package cn.cd.gfdz.smartconstruction.calendar.ui

import android.os.Bundle
import android.view.View
import butterknife.BindView
import calendar.DateChangeCallback
import cn.cd.gfdz.mylibrary.util.CalendarUtil
import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.calendar.viewmodel.CalendarViewModel
import cn.cd.gfdz.smartconstruction.general.ui.BaseFragmentEx
import app.databinding.CalendarLayoutBinding
import kotlin.LazyThreadSafetyMode
import app.image2.ComponentRegistry

class CalendarPickFragment2 : BaseFragmentEx() {

    lateinit var model: CalendarViewModel

    @BindView(R.id.crv)
    lateinit var crv: CustomRecyclerView

    /**
     * Resolved from ComponentRegistry on first access only; NONE mode skips locking, so it is
     * meant to be read from the main thread.
     */
    private val calendarUtilLazy by lazy(LazyThreadSafetyMode.NONE) {
        ComponentRegistry.shared.getOrCreate(CalendarUtil::class.java)
    }

    override fun getLayoutId() = R.layout.layout_calendar

    private val bindingLazy by lazy(LazyThreadSafetyMode.NONE){ CalendarLayoutBinding.bind(rootView) }
    override val binding get() = bindingLazy


    private val calendarUtil: CalendarUtil
        get() = calendarUtilLazy

    override fun onInitView() {
        model = CalendarViewModel().getViewModel(this, this, binding, CalendarViewModel::class.java)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitleSide(true, null)

        model.listener = object : DateChangeCallback {
            override fun onDateChanged(index: Int, year: Int, month: Int, day: Int) {
                // Months and days are not zero-padded, so year 2024, month 3, day 5 is sent as
                // "2024-3-5".
                rxManager.sendEvent(20) {
                    it.emit("$year-$month-$day")
                }
            }
            override fun onDateCleared() {

            }
        }

        // Show the month passed in the arguments, otherwise the current month or the one already shown
        if(arguments?.containsKey("year") == true && arguments?.containsKey("month") == true){
            model.year.value = arguments?.getInt("year")
            model.month.value = arguments?.getInt("month")
            model.setupCalendar(model.year.value!!, model.month.value!!, null, this, crv, true)
        }else {
            // The !! on year and month assumes the model already holds both whenever items is
            // non-empty.
            model.setupCalendar(if(model.items.value.isNullOrEmpty()) calendarUtil.getCurrentYear() else model.year.value!!,
                if(model.items.value.isNullOrEmpty())calendarUtil.currentMonth else model.month.value!!,
                null, this, crv)
        }

        // Publishes the model's current selection right away, so the host has a date before any
        // tap.
        rxManager.sendEvent(20) {
            it.emit("${model.year.value}-${model.month.value}-${model.date.value}")
        }
    }

}
