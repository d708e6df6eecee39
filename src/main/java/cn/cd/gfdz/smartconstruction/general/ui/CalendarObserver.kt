/*
 * Property delegate that runs after every assignment of the observed array, whether or not the
 * value changed. It dismisses pop.calendarRangePopup and sets it to null, and it ignores any
 * exception.
 */
package cn.cd.gfdz.smartconstruction.general.ui

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class CalendarObserver(
    initialValue: Array<BaseViewModelImpl>,
    val pop: FragmentPop
): ObservableProperty<Array<BaseViewModelImpl>>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: Array<BaseViewModelImpl>,
        newValue: Array<BaseViewModelImpl>
    ) {
        // If dismiss throws, the catch skips the null assignment, so the old popup reference
        // stays.
        try {
            pop.calendarRangePopup?.dismiss()
            pop.calendarRangePopup = null
        } catch (ex: Exception) {

        }
    }
}
