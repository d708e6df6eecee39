/*
 * Shows one month of a calendar in a CustomRecyclerView and reports attendance for the selected
 * day. The month comes from the "year" and "month" arguments when both are set. Otherwise it is
 * today's month while the view model has no items, or the month the model already holds. After
 * setup, and again on every date change, checkAttendance requests that day's statistics and
 * forwards them as event 20.
 */
package cn.cd.gfdz.smartconstruction.calendar.ui

import android.os.Bundle
import android.view.View
import butterknife.BindView
import app.databinding.CalendarLayoutBinding
import app.image2.ComponentRegistry
import app.image2.ResultCallback
import calendar.DateChangeCallback
import cn.cd.gfdz.mylibrary.util.CalendarUtil
import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.calendar.viewmodel.CalendarViewModel
import cn.cd.gfdz.smartconstruction.general.ui.BaseFragmentEx
import cn.cd.gfdz.smartconstruction.model.AttendanceStatisticsBean

class CalendarFragment1 : BaseFragmentEx() {
    @BindView(R.id.crv)
    lateinit var crv: CustomRecyclerView

    lateinit var model: CalendarViewModel

    private val calendarUtil by lazy(LazyThreadSafetyMode.NONE) { ComponentRegistry.shared.getOrCreate(CalendarUtil::class.java) }
    private val layoutId = R.layout.layout_calendar
    override val binding: CalendarLayoutBinding by lazy(LazyThreadSafetyMode.NONE) { CalendarLayoutBinding.bind(rootView) }

    override fun onInitView() {
        // onViewCreated reads model, so this has to run first or the lateinit access throws.
        model = CalendarViewModel().getViewModel(this, this, binding, CalendarViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitleSide(true, null)
        //初始化
        model.listener = object : DateChangeCallback {
            // Month and day are not zero-padded, so single-digit values stay one character in the
            // date string.
            override fun onDateChanged(index: Int, year: Int, month: Int, day: Int) {
                //获取当前选中日期
                checkAttendance("$year-$month-$day 00:00:00")
            }

            override fun onDateCleared() {

            }
        }
        val year: Int
        val month: Int
        val args = arguments
        // Both keys must be present; with only one of them, the current-date branch below is used.
        if (args != null && args.containsKey("year") && args.containsKey("month")) {
            //刷新模型
            model.year.value = args.getInt("year")
            model.month.value = args.getInt("month")
            //初始化日历日期
            year = model.year.value!!
            month = model.month.value!!
            //初始化内容
            model.setupCalendar(year, month, null, this, crv, true)
        } else {
            //初始化日历日期
            year = calendarUtil.getCurrentYear().takeIf { model.items.value?.isEmpty() == true } ?: model.year.value!!
            month = calendarUtil.currentMonth.takeIf { model.items.value?.isEmpty() == true } ?: model.month.value!!
            //初始化内容
            model.setupCalendar(year, month, null, this, crv)
        }
        //刷新当前时间内容状态
        checkAttendance("${model.year.value}-${model.month.value}-${model.date.value} 00:00:00")
    }

    override fun getLayoutId(): Int {
        return layoutId
    }
}

/** Looks the day up for the worker the calendar shows, and hands the result on as event 20 (both month pages). */
internal fun BaseFragmentEx.checkAttendance(date: String) {
    httpViewModel.getAttendanceStatistics(CalendarFragmentMain.sharedId.toString(), date, object : ResultCallback {
        override fun onSuccess(any: Any?) {
            if (any != null && any is AttendanceStatisticsBean)
                // Results of any other type are dropped without a callback or warning.
                rxManager.sendEvent<Any>(20) { it.onNext(any) }
        }

        override fun onFailure(any: Any?) {
            showSnackWarning(any?.toString() ?: "获取考勤失败", 2000)
        }
    })
}
