/*
 * Receives a pair of start and end strings, settles the effective dates, and opens a wheel date
 * picker once pop.buildDateRangeMap has built its data.
 */
package cn.cd.gfdz.smartconstruction.general.ui

import android.view.View

// 匿名函数：对象 (Pair<String, String>?) -> Unit
class FragmentPopShowDatePicker1 (
    private val startDate: String?,
    private val endDate: String?,
    private val rangeText: String?,
    private val pop: FragmentPop,
    private val view: View,
    private val callback: (data: Pair<Boolean, String>) -> Unit ,
) : (Pair<String, String>?) -> Unit {
    // 实现invoke方法
    override fun invoke(result: Pair<String,String>?) {
        // 非空才取值，取值时去掉首尾空白
        val sd = startDate ?: result?.first?.takeIf { it.isNotEmpty() }?.trim()


        // An explicit endDate wins; otherwise the result's second value is used only when
        // non-empty, then trimmed.
        val ed = endDate ?: result?.second?.trim()
                 .let { result?.second?.takeIf { it.isNotEmpty() }?.trim() }

        // 日期范围文本按 "-" 拆分，恰好两段时作为初始显示的日期
        val shownDateList = rangeText?.split("-")?.takeIf { it.size == 2 }

        pop.buildDateRangeMap(sd, ed) {
            // Range text with no hyphen, or with more than one, gives null here, so the picker
            // gets no initial dates.
            pop.datePopup = pop.popUtil.showWheelDatePicker(it,
                view, {
                    // A null picker result is dropped, so callback only ever receives a value.
                    if (it != null) {
                        callback.invoke(it)
                    }
                }, shownDateList?.toTypedArray())
        }
    }
}
