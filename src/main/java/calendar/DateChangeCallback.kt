package calendar

/**
 * A calendar's picked date, the end of its scrolling, and a cleared pick.
 */
interface DateChangeCallback {
    fun onDateChanged(index: Int, year: Int, month: Int, date: Int)
    fun onScrollStop() {}
    fun onDateCleared() {}
}
