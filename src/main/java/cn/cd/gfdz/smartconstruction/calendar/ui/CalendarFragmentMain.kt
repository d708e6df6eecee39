/*
 * Hosts a child navigation container that alternates between two calendar pages, and steps the
 * shown month or year from four buttons. Each press updates the view model's year and month, then
 * navigates from the current page to the other one, passing both values as arguments and sliding
 * in from the matching side. A listener for event code 20 takes an AttendanceStatisticsBean, posts
 * it to the model and fills the check-in and check-out times. An id from the navigation arguments
 * is kept in the companion until the fragment is destroyed.
 */
package cn.cd.gfdz.smartconstruction.calendar.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavOptions
import butterknife.BindView
import butterknife.OnClick
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.calendar.viewmodel.CalendarViewModel
import cn.cd.gfdz.smartconstruction.general.ui.BaseFragmentEx
import cn.cd.gfdz.smartconstruction.model.AttendanceStatisticsBean
import app.databinding.CalendarMainBinding
import directions.CalendarPickFragment1Directions
import directions.CalendarPickFragment2Directions
import app.async.ResultChannel

class CalendarFragmentMain : BaseFragmentEx() {

    @BindView(R.id.fragment_container)
    lateinit var fragmentContainer: FragmentContainerView

    @BindView(R.id.tv_in)
    lateinit var tvIn: TextView

    @BindView(R.id.tv_out)
    lateinit var tvOut: TextView

    /**
     * Assigned in onInitView; onClick and the attendance listener read it, so they throw if they
     * run before that.
     */
    lateinit var model: CalendarViewModel

    /**
     * Binds to rootView on first access, so nothing may read binding before the root view exists;
     * the lazy is unsynchronized and is meant for main-thread access.
     */
    private val _binding by lazy(LazyThreadSafetyMode.NONE) {
        CalendarMainBinding.bind(rootView)
    }

    override val binding: CalendarMainBinding
        get() = _binding

    override fun onInitView() {
        super.onInitView()
        model = CalendarViewModel().getViewModel(
            this,
            this,
            binding,
            CalendarViewModel::class.java
        )
    }

    override fun getNavHostId(): Int {
        return R.id.fragment_container
    }

    @OnClick(R.id.btn_add_month, R.id.btn_add_year, R.id.btn_reduce_month, R.id.btn_reduce_year)
    fun onClick(view: View) {
        // Add buttons move forward and the year buttons change only the year; the remaining button
        // steps the month back.
        val increment = (view.id == R.id.btn_add_month) || (view.id == R.id.btn_add_year)
        val changeYear = (view.id == R.id.btn_add_year) || (view.id == R.id.btn_reduce_year)
        // A missing month or year counts as 0.
        var month = model.month.value ?: 0
        var year = model.year.value ?: 0
        if (changeYear) {
            model.year.value = if (increment) year + 1 else year - 1
        } else {
            // Month steps wrap across the year: month 12 forward gives month 1 of year+1, and
            // month 1 back gives month 12 of year-1.
            if (increment) month = if (month == 12) {
                year++
                1
            } else month + 1
            else month = if (month == 1) {
                year--
                12
            } else month - 1
            model.year.value = year
            model.month.value = month
        }
        // Going forward slides the new page in from the right and the old one out to the left;
        // going back mirrors this.
        val nav = if (increment) R.anim.slide_in_right else R.anim.slide_in_left
        val exit = if (increment) R.anim.slide_out_left else R.anim.slide_out_right
        // Any label other than fragment_calendar_1, including a missing destination, picks the
        // page-2-to-page-1 action.
        val directions = when (childController?.currentDestination?.label.toString()) {
            "fragment_calendar_1" -> CalendarPickFragment1Directions.actionCalendar1To2()
            else -> CalendarPickFragment2Directions.actionCalendar2To1()
        }
        // The target page reads these "year" and "month" arguments in its onViewCreated to build
        // its grid.
        childController?.navigate(directions.actionId, Bundle().apply {
            putInt(
                "year",
                model.year.value ?: 0
            )
            putInt("month", model.month.value ?: 0)
        }, NavOptions.Builder().apply {
            setLaunchSingleTop(true)
            // Pops back to the target page if it is already on the stack, keeping it; together
            // with single-top this stops alternate presses from stacking new copies.
            setPopUpTo(
                when (childController?.currentDestination?.label.toString()) {
                    "fragment_calendar_1" -> R.id.fragment_calendar_2
                    else -> R.id.fragment_calendar_1
                }, false
            )
            setEnterAnim(nav)
            setExitAnim(exit)
        }.build()
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_calendar_main
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the stored navigation id and the shared copy together, so a later host starts
        // without a stale id.
        removeNavValue("id")
        sharedId = null
    }

    override fun onResume() {
        super.onResume()
        rxManager.addListener(attendanceListener)
    }

    // Also listened from onViewCreated: the first page asks for the day's attendance as its view
    // is made, and the reply may come before this host resumes.
    private val attendanceListener = (object : ResultChannel {
            override fun <T> onEvent(msg: Pair<Int, T>) {
                // Code 20 is expected to carry an AttendanceStatisticsBean here; any other payload
                // type makes the cast throw.
                if(msg.first == 20) {
                    model.attendanceStatistics.postValue(msg.second as AttendanceStatisticsBean)
                    val info = (msg.second as AttendanceStatisticsBean).checkWorkInfo
                    // With fewer entries, the missing time shows empty.
                    tvIn.text = info?.getOrNull(0)?.time
                    // The second entry is treated as the check-out time.
                    tvOut.text = info?.getOrNull(1)?.time
                }
            }

            override fun onMessage(msg: Pair<Int, String?>) {
            }
        })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the arguments carry no id, the previous sharedId is kept.
        val id = getNavValue("id") as Long?
        if(id != null) sharedId = id
        rxManager.addListener(attendanceListener)
    }

    companion object {
        // Id received through the navigation arguments, cleared when this fragment is destroyed
        var sharedId: Long? = null
    }
}
