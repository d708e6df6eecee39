/*
 * Tests the popup listeners from `PopupHelper` directly, without showing any screen. They cover
 * three things: the year and month wheels writing a combined year-month value, the calendar
 * listeners writing zero-padded dates into an `ObservableField`, and a list item click reporting
 * its index and closing its window. Each listener is built by hand with the wheels, fields and
 * callbacks it needs, then called the way a widget would call it.
 */
package cn.cd.gfdz.smartconstruction.shared

import android.view.View
import androidx.databinding.ObservableField
import app.image2.ResultCallback
import app.popup.ItemSelectListener
import app.popup.PopupHelper
import cn.cd.gfdz.mylibrary.view.customview.WheelPicker
import cn.cd.gfdz.smartconstruction.calendar.viewmodel.CalendarViewModel
import cn.cd.gfdz.smartconstruction.util.PopViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PopupHelperTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Records every value passed to `onResult`, in order.
     */
    private class Results : ResultCallback {
        val got = mutableListOf<Any?>()
        override fun onResult(data: Any?) { got += data }
    }

    @Test
    fun yearAndMonthWheelsReportYearDashMonthFromBothWheels() {
        val map = linkedMapOf(
            "2023年" to linkedMapOf("11月" to listOf<String>(), "12月" to listOf()),
            "2024年" to linkedMapOf("1月" to listOf<String>(), "2月" to listOf(), "3月" to listOf())
        )
        val years = WheelPicker(context, null).apply { dataList = map.keys.toList() }
        // The month wheel starts on index 2 of a three-month list, so a shorter list must pull the
        // index back.
        val months = WheelPicker(context, null).apply { dataList = map["2024年"]!!.keys.toList(); currentIndex = 2 }
        // `loadingFlag` is set before the listeners run, since they are given this view model.
        val viewModel = PopViewModel(PopupHelper.WheelPopupWindow(View(context))).apply { loadingFlag.value = true }
        val picked = mutableListOf<Pair<Boolean, String>>()
        // A new year refills the month wheel (max = half the months) and keeps the month index
        // inside the shorter list; the suffixes are dropped and the month is not padded.
        PopupHelper.YearWheelListener(map, months, { picked += it }, viewModel).onScrollChanged(0, 0, true)
        assertEquals(listOf("11月", "12月"), months.dataList)
        // Two months give a max of 1, half of two.
        assertEquals(1, months.max)
        assertEquals(true to "2023-12", picked.last())
        // A month pick reads the year from the year wheel.
        years.currentIndex = 1
        // Month index 1 of the second year's months. The year comes from the year wheel's
        // `currentIndex` of 1, and the month stays unpadded.
        PopupHelper.MonthWheelListener(map, years, { picked += it }, viewModel).onScrollChanged(1, 0, true)
        assertEquals(true to "2024-2", picked.last())
    }

    @Test
    fun calendarPickIsZeroPaddedAndAnUncheckedConfirmClearsTheField() {
        val callback = Results()
        val field = ObservableField<String>()
        // Single-digit month and day come out padded to two digits, both in the callback and in
        // the field.
        PopupHelper.DateChangeListener(callback, field).onDateChanged(3, 2024, 3, 7)
        assertEquals(listOf<Any?>("2024-03-07"), callback.got)
        assertEquals("2024-03-07", field.get())
        // This listener only writes the field and has no callback.
        PopupHelper.SimpleDateChangeListener(field).onDateChanged(0, 2024, 11, 25)
        assertEquals("2024-11-25", field.get())
        // With no day checked in the calendar, confirming clears the field and reports no value.
        PopupHelper.CalendarSelectValueCallback(CalendarViewModel(), field, callback).onResult(null)
        assertNull(field.get())
        assertEquals(listOf<Any?>("2024-03-07", null), callback.got)
    }

    @Test
    fun listItemClickReportsItsIndexAndClosesTheList() {
        val anchor = View(context)
        val window = PopupHelper.ListPopupWindow(View(context))
        // The window is shown first, so the `isShowing` check below proves that the item click
        // closed it.
        window.showAtLocation(anchor, 0, 0, 0)
        val picked = mutableListOf<Int>()
        PopupHelper.ListItemListener(object : ItemSelectListener {
            override fun onItemSelected(index: Int) { picked += index }
        }, window).onItemClick(2, "third")
        assertEquals(listOf(2), picked)
        assertFalse(window.isShowing)
    }
}
