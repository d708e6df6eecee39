/*
 * Shows one month grid in a CustomRecyclerView and reports the chosen date. In onViewCreated it
 * installs a callback that sends each picked day as "year-month-day" on event code 20. It then
 * takes year and month from navigation arguments, or else from the model or today's date, and
 * passes them to setupCalendar. Finally it sends the model's current date on code 20.
 */
package cn.cd.gfdz.smartconstruction.calendar.ui

import android.os.Bundle
import android.view.View
import butterknife.BindView
import cn.cd.gfdz.mylibrary.util.CalendarUtil
import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.calendar.viewmodel.CalendarViewModel
import cn.cd.gfdz.smartconstruction.general.ui.BaseFragmentEx
import app.databinding.CalendarLayoutBinding
import calendar.DateChangeCallback
import app.image2.ComponentRegistry

class CalendarPickFragment1 : BaseFragmentEx() {
    @BindView(R.id.crv)
    lateinit var crv: CustomRecyclerView

    lateinit var model: CalendarViewModel

    /**
     * Fetched from the shared component registry on first use, so one CalendarUtil instance can
     * serve several fragments.
     */
    private val calendarUtil by lazy(LazyThreadSafetyMode.NONE) {
        ComponentRegistry.shared.getOrCreate(CalendarUtil::class.java)
    }

    private val _binding by lazy(LazyThreadSafetyMode.NONE) {
        CalendarLayoutBinding.bind(rootView)
    }

    override val binding: CalendarLayoutBinding
        get() = _binding

    override fun getLayoutId(): Int {
        return R.layout.layout_calendar
    }

    override fun onInitView() {
        model = CalendarViewModel().getViewModel(
            this,
            this,
            binding,
            CalendarViewModel::class.java
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitleSide(true, null)
        model.listener = object : DateChangeCallback {
            override fun onDateChanged(index: Int, year: Int, month: Int, day: Int) {
                rxManager.send(20) {
                    // Month and day are not zero-padded, so single-digit values give a single
                    // character.
                    it.onNext("$year-$month-$day")
                }
            }

            override fun onDateCleared() {
            }
        }
        var init = false
        val year: Int
        val month: Int
        val bundle = arguments
        // Both keys must be present; the host's onClick always supplies both when it navigates
        // here.
        if (bundle != null &&
            bundle.containsKey("year") &&
            bundle.containsKey("month")
        ) {
            model.year.value = bundle.getInt("year")
            model.month.value = bundle.getInt("month")
            year = model.year.value!!
            month = model.month.value!!
            // Only argument-driven setup passes the extra init flag to setupCalendar.
            init = true
        } else {
            // An empty items list falls back to today's year and month; a null list takes the
            // model branch, where !! throws if the model holds no year or month.
            year =
                if (model.items.value?.isEmpty() == true) calendarUtil.getCurrentYear()
                else model.year.value!!
            month =
                if (model.items.value?.isEmpty() == true) calendarUtil.currentMonth
                else model.month.value!!
        }
        if (init) model.setupCalendar(
            year, month, null,
            this, crv, init
        )
        else model.setupCalendar(
            year, month, null,
            this, crv
        )
        // Sends whatever date the model holds after setup, so listeners get an initial value
        // without waiting for a tap.
        rxManager.send(20) {
            "${model.year.value}-${model.month.value}-${model.date.value}".let { it1 -> it.onNext(it1) }
        }
    }
}
