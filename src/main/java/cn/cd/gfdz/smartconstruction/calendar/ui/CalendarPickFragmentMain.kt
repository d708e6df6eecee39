/*
 * Hosts the month pages in a child navigation container and returns one picked date to the caller.
 * The year and month buttons update the shared CalendarViewModel, then navigate to whichever of
 * the two calendar destinations is not shown, passing the new year and month as arguments. While
 * resumed, it listens on rxManager for event 20 and keeps the latest date string in selectedDate.
 * Submit hands that value back under the "pick_date" key and goes back; cancel just goes back.
 */
package cn.cd.gfdz.smartconstruction.calendar.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavOptions
import app.async.ResultChannel
import butterknife.BindView
import butterknife.OnClick
import cn.cd.gfdz.mylibrary.util.CalendarUtil
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.calendar.viewmodel.CalendarViewModel
import cn.cd.gfdz.smartconstruction.general.ui.BaseFragmentEx
import app.databinding.CalendarPickBinding
import directions.CalendarPickFragment1Directions
import directions.CalendarPickFragment2Directions
import kotlin.LazyThreadSafetyMode
import kotlin.Pair

class CalendarPickFragmentMain : BaseFragmentEx() {

    override fun getNavHostId(): Int? = R.id.fragment_container
    /**
     * Starts as today's date from onInitView and is set to null only by an empty event string.
     */
    private var selectedDate: String? = null

    @BindView(R.id.fragment_container)
    lateinit var fragmentContainer: FragmentContainerView

    override fun getLayoutId() = R.layout.layout_calendar_pick_main

    private val bindingLazy by lazy(LazyThreadSafetyMode.NONE){ CalendarPickBinding.inflate(rootView) }
    override val binding get() = bindingLazy

    lateinit var model: CalendarViewModel


    override fun onInitView() {
        super.onInitView()

        model = CalendarViewModel().getViewModel(this, this, binding, CalendarViewModel::class.java)

        val calendarUtil = CalendarUtil()
        selectedDate = calendarUtil.formatTimestamp(System.currentTimeMillis(), "yyyy-MM-dd")
    }

    @OnClick(R.id.btn_cancel_calendar, R.id.btn_submit_calendar, R.id.btn_add_year, R.id.btn_reduce_year, R.id.btn_add_month, R.id.btn_reduce_month)
    fun onClick(view : View){
        when(view.id){
            R.id.btn_cancel_calendar ->{
                backToFragment()
            }
            R.id.btn_submit_calendar -> {
                // Reached only after an empty event string, since the initial value is today.
                if (selectedDate == null) {
                    showSnackWarning("未选择日期", 2000)
                } else {
                    setNavValue("pick_date", selectedDate!!)
                    backToFragment()
                }
            }
            else -> {
                val isAdd = view.id == R.id.btn_add_year || view.id == R.id.btn_add_month
                // Year buttons change only the year and keep the month.
                if (view.id == R.id.btn_add_year || view.id == R.id.btn_reduce_year){
                    model.year.value = when (isAdd) {
                        true -> (model.year.value ?: 0) + 1
                        false -> (model.year.value ?: 0) - 1
                    }
                } else {
                    // 加载对应的月日历
                    val m = model.month.value ?: 0
                    val y = model.year.value ?: 0

                    // Months wrap across year ends: from December (m = 12) of 2024 the add button
                    // gives month 1 of 2025, and from January (m = 1) the reduce button gives
                    // month 12 of the year before.
                    val newMonth = when (isAdd) {
                        true -> if (m == 12) 1 else m + 1
                        false -> if (m == 1) 12 else m - 1
                    }
                    val newYear = when (isAdd) {
                        true -> if (m == 12) y + 1 else y
                        false -> if (m == 1) y - 1 else y
                    }

                    model.year.value = newYear
                    model.month.value = newMonth

                }

                // Next pages slide in from the right and previous ones from the left.
                val enterAnim = if (isAdd){
                    R.anim.slide_in_right
                } else R.anim.slide_in_left

                val exitAnim = if (isAdd){
                    R.anim.slide_out_left
                } else R.anim.slide_out_right

                // The two destinations alternate, so every page turn opens a fresh fragment
                // instead of reusing the one on screen; the check reads the current destination's
                // label.
                val v1 = childController?.currentDestination?.label?.toString()
                val nd = if (v1 == "fragment_calendar_1"){
                    CalendarPickFragment1Directions.actionCalendar1To2()
                }else{
                    CalendarPickFragment2Directions.actionCalendar2To1()
                }

                childController?.apply{
                    val dataMap = Bundle()
                    // A missing value is sent as 0; CalendarPickFragment2 reads these two keys to
                    // choose the month it shows.
                    dataMap.putInt("year", model.year.value ?: 0)
                    dataMap.putInt("month", model.month.value ?: 0)

                    val divOp = NavOptions.Builder().apply {
                        setLaunchSingleTop(true)
                        // Uses the same label check as above, naming the other destination as the
                        // pop target and keeping it, since inclusive is false.
                        setPopUpTo(if (childController?.currentDestination?.label?.toString() == "fragment_calendar_1") R.id.fragment_calendar_2
                        else R.id.fragment_calendar_1, false)
                        setEnterAnim(enterAnim)
                        setExitAnim(exitAnim)
                    }
                    this.navigate(nd.actionId, dataMap, divOp.build())
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        rxManager.addListener(object: ResultChannel {
            override fun <T> onEvent(pair: Pair<Int, T>) {
                // Only string payloads of event 20 are taken; an empty string clears the
                // selection, so submit then shows the warning.
                if (pair.first == 20 && pair.second is String) {
                    (pair.second as String).let {
                        selectedDate = it.ifEmpty { null }
                    }
                }
            }

            override fun onMessage(pair: Pair<Int, String?>) {

            }
        })
    }

}
