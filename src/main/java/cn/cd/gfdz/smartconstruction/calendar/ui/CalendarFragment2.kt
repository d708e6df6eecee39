/*
 * Shows the same month calendar and attendance lookup as CalendarFragment1, but the argument
 * branch checks attendance and returns early instead of falling through. Its onInitView also calls
 * super first. checkAttendance, declared beside CalendarFragment1, serves both the date-change
 * callback and the initial check.
 */
package cn.cd.gfdz.smartconstruction.calendar.ui

import android.os.Bundle
import android.view.View
import butterknife.BindView
import app.databinding.CalendarLayoutBinding
import app.image2.ComponentRegistry
import calendar.DateChangeCallback
import cn.cd.gfdz.mylibrary.util.CalendarUtil
import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.calendar.viewmodel.CalendarViewModel
import cn.cd.gfdz.smartconstruction.general.ui.BaseFragmentEx

class CalendarFragment2 : BaseFragmentEx() {
    @BindView(R.id.crv)
    lateinit var crv: CustomRecyclerView

    lateinit var model: CalendarViewModel

    private val calendarUtil by lazy(LazyThreadSafetyMode.NONE) { ComponentRegistry.shared.getOrCreate(CalendarUtil::class.java) }
    private val layoutId = R.layout.layout_calendar
    override val binding: CalendarLayoutBinding by lazy(LazyThreadSafetyMode.NONE) { CalendarLayoutBinding.bind(rootView) }

    override fun onInitView() {
        super.onInitView()
        // Must run before onViewCreated, which reads the lateinit model.
        model = CalendarViewModel().getViewModel(this, this, binding, CalendarViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitleSide(true, null)
        //初始化
        model.listener = object : DateChangeCallback {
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
        // Both "year" and "month" are needed; a lone key falls through to today's date or the
        // model's stored month.
        if (args != null && args.containsKey("year") && args.containsKey("month")) {
            //刷新模型
            model.year.value = args.getInt("year")
            model.month.value = args.getInt("month")
            //初始化日历日期
            year = model.year.value!!
            month = model.month.value!!
            //初始化内容
            model.setupCalendar(year, month, null, this, crv, true)
            // The check happens before the return because the shared check at the end is skipped
            // on this path; the day comes from model.date, which this branch does not set.
            checkAttendance("${model.year.value}-${model.month.value}-${model.date.value} 00:00:00")
            return
        }
        //初始化日历日期
        year = calendarUtil.getCurrentYear().takeIf { model.items.value?.isEmpty() == true } ?: model.year.value!!
        month = calendarUtil.currentMonth.takeIf { model.items.value?.isEmpty() == true } ?: model.month.value!!
        //初始化内容
        model.setupCalendar(year, month, null, this, crv)
        //刷新当前时间内容状态
        checkAttendance("${model.year.value}-${model.month.value}-${model.date.value} 00:00:00")
    }

    override fun getLayoutId(): Int {
        return layoutId
    }
}
