package cn.cd.gfdz.mylibrary.util

import android.os.SystemClock
import app.image2.ImageHelper
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.LazyThreadSafetyMode

/**
 * Calendar utility class that provides various date-related functionalities.
 */
class CalendarUtil : ImageHelper {
    // Private function to get the current Calendar instance
    private fun getCalendar(): Calendar = Calendar.getInstance()

    // Helper to calculate days in a specific month of a year
    private fun daysInMonth(year: Int, month: Int): Int {
        // month is 1-based here but Calendar.MONTH is 0-based, so this lands on the following
        // month, and day 0 rolls back to the last day of the wanted one. Example: 2024, 2 sets
        // March 0, which is February 29, so 29. Month 12 rolls into January of year + 1 and yields
        // 31.
        return getCalendar().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, 0)
        }.get(Calendar.DAY_OF_MONTH)
    }

    // Helper function for mapping zero-based month indices (0-11) to traditional 1-based numbering
    private fun oneBased(i: Int): Int = i + 1

    // Lazily initializes the current month value
    val currentMonth: Int by lazy(LazyThreadSafetyMode.NONE) {
        // Computed on first read and then kept, with no locking, so it does not change if the
        // instance outlives the month.
        oneBased(getCalendar().get(Calendar.MONTH))
    }

    // Lazily initializes the current date (day of the month)
    val currentDate: Int by lazy(LazyThreadSafetyMode.NONE) {
        getCalendar().get(Calendar.DAY_OF_MONTH)
    }

    // Lazily initializes an array of months
    private val monthArray: Array<Int> by lazy(LazyThreadSafetyMode.NONE) {
        // Holds 1 to 12. These are both the keys of getMonthMapOfYear and the 1-based month passed
        // to daysInMonth.
        arrayOf(
            oneBased(0), oneBased(1), oneBased(2), oneBased(3),
            oneBased(4), oneBased(5), oneBased(6), oneBased(7),
            oneBased(8), oneBased(9), oneBased(10), oneBased(11)
        )
    }

    // Gets the current year
    fun getCurrentYear(): Int = getCalendar().get(Calendar.YEAR)

    @get:JvmName("currentYearValue") val currentYear: Int get() = getCurrentYear()

    @JvmName("currentMonthValue") fun getCurrentMonth() = currentMonth

    @JvmName("currentDateValue") fun getCurrentDate() = currentDate

    // Gets the weekday index (0-6, with 0 being Sunday) of a given date
    fun getWeekdayIndex(
        year: Int = getCurrentYear(),
        month: Int = currentMonth,
        day: Int = currentDate
    ): Int {
        val calendar = getCalendar().apply {
            // month is 1-based because MM parses that way. Parsing is lenient, so 2024-2-30
            // becomes March 1. Text that does not match throws ParseException.
            time = Date(
                SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.getDefault()
                ).parse("$year-$month-$day").time
            )
        }
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so this yields 0 to 6.
        return calendar.get(Calendar.DAY_OF_WEEK) - 1
    }

    // Weekday index of the first day of the month plus (day - 1)
    fun getFirstWeekdayOffset(year: Int, month: Int, day: Int): Int = getCalendar().apply {
        // This is (DAY_OF_WEEK of the 1st - 1) + (day - 1), the zero-based cell of day in a
        // Sunday-first grid. Example: the 1st on a Wednesday (4) and day 10 give 12.
        time = Date(
            SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.getDefault()
            ).parse("$year-$month-1").time
        )
    }.get(Calendar.DAY_OF_WEEK) + day - 2

    // Builds an array of the day numbers of the week (Sunday first) containing the given date
    fun buildWeekDays(
        year: Int = getCurrentYear(),
        month: Int = currentMonth,
        day: Int = currentDate
    ): Array<Int> {
        val weekIndex = getWeekdayIndex(year, month, day)
        val weekDays = Array(7) { 0 }
        for (index in 0 until 7) {
            // Values are not wrapped, so a week reaching into the previous month starts at zero or
            // below. Example: day 3 on a Wednesday (index 3) gives 0 to 6.
            weekDays[index] = if (index == 0) day - weekIndex else weekDays[index - 1] + 1
        }
        return weekDays
    }

    // Builds a map representing the layout for a month's calendar display
    fun buildMonthLayout(year: Int, month: Int): Map<Int, Int> {
        val lastMonth = if (month == 1) 12 else month - 1
        val nextMonth = if (month == 12) 1 else month + 1
        // month must be 1 to 12, or the lookup is null and !! throws.
        val daysInMonth = getMonthMapOfYear(year)[month]!!
        // For January this reads December of the same year, which has 31 days in any year.
        val daysInPrevMonth = getMonthMapOfYear(year)[lastMonth]!!
        val firstDayOfMonth = getWeekdayIndex(year, month, 1)
        val firstDayOfNextMonth = getWeekdayIndex(if (month == 12) year + 1 else year, nextMonth, 1) % 7

        val padDays = if (firstDayOfNextMonth == 0) 0 else 7 - firstDayOfNextMonth
        val totalDays = firstDayOfMonth + daysInMonth + padDays

        return mutableMapOf<Int, Int>().apply {
            // This is the first leading cell from the previous month. Example: a 30-day previous
            // month with the 1st on Wednesday (3) fills cells 0 to 2 with 28, 29, 30. With no
            // leading cells this start value is never used.
            var nextDay = daysInPrevMonth - firstDayOfMonth + 1
            for (index in 0 until totalDays) {
                nextDay = when {
                    index < firstDayOfMonth -> if (index == 0) nextDay else get(index - 1)!! + 1
                    index >= firstDayOfMonth + daysInMonth -> {
                        // Trailing cells from the next month restart at 1.
                        if (index == firstDayOfMonth + daysInMonth) 1 else get(index - 1)!! + 1
                    }
                    else -> {
                        if (index == firstDayOfMonth) 1 else get(index - 1)!! + 1
                    }
                }
                put(index, nextDay)
            }
        }
    }

    // Generates a map containing the number of days for each month in a given year
    fun getMonthMapOfYear(year: Int): HashMap<Int, Int> {
        getCalendar().set(Calendar.YEAR, year)
        return HashMap<Int, Int>().apply {
            monthArray.forEach { month ->
                put(month, daysInMonth(year, month))
            }
        }
    }

    // Parses a date string and passes its year, month and day parts to the callback
    @Throws(ParseException::class)
    fun parseDateParts(
        pattern: String,
        s: String?,
        callBack: (Array<String>) -> Unit
    ) {
        if (s.isNullOrEmpty()) {
            callBack(arrayOf())
            return
        }

        val calendar = getCalendar().apply {
            // pattern is a SimpleDateFormat pattern. A mismatch throws ParseException to the
            // caller.
            time = Date(SimpleDateFormat(pattern, Locale.getDefault()).parse(s).time)
        }

        // Calendar.MONTH is zero-based. The callback gets the year, then month and day padded to
        // two digits, for example 2024, 03, 07.
        val month = (calendar.get(Calendar.MONTH) + 1).toString()
        val day = calendar.get(Calendar.DAY_OF_MONTH).toString()

        callBack(
            arrayOf(
                calendar.get(Calendar.YEAR).toString(),
                if (month.length == 1) "0$month" else month,
                if (day.length == 1) "0$day" else day
            )
        )
    }

    // Parses a date string to its millisecond timestamp, truncated to the given number of digits
    fun parseTimestamp(
        pattern: String,
        date: String,
        digits: Int = 13,
    ): Long {
        return try {
            // Keeps the first digits characters of the millisecond value. For example,
            // 1700000000000 with digits 10 gives 1700000000, which is seconds.
            SimpleDateFormat(pattern, Locale.getDefault()).parse(date).time
                .toString()
                .subSequence(0, digits)
                .toString()
                .toLong()
        } catch (e: Exception) {
            // Any failure lands here, including digits outside 0 to the string length. This value
            // is not truncated.
            System.currentTimeMillis()
        }
    }
    // 还原被截取的时间戳
    @JvmName("formatTruncatedTimestamp")
    fun formatTimestamp(timestamp: Long, pattern: String): String {
        // 确保起始时间戳是字符串格式并且长度适当
        var timeCopy = timestamp.toString()
        // 计算需要添加的零的数量以达到长度为13
        val requiredLength = 13
        // Reverses parseTimestamp by right-padding with zeros to 13 digits, so 1700000000 becomes
        // 1700000000000. Truncated digits that were not zero stay lost.
        if (timeCopy.length < requiredLength) {
            repeat(requiredLength - timeCopy.length) {
                timeCopy += "0" // 在时间戳后面添加零
            }
        }
        val simpleDateFormat = SimpleDateFormat(pattern)
        val date = Date(timeCopy.toLong())
        return simpleDateFormat.format(date)
    }
}
