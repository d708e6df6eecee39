/*
 * Property delegate that reacts to each assignment of the observed array by dismissing
 * pop.calendarPopup, if one exists, and clearing that field. Exceptions raised along the way are
 * silently discarded.
 */
package cn.cd.gfdz.smartconstruction.general.ui

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class CalendarPopupObserver(
    initialValue: Array<BaseViewModelImpl>,
    val pop: FragmentPop
): ObservableProperty<Array<BaseViewModelImpl>>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: Array<BaseViewModelImpl>,
        newValue: Array<BaseViewModelImpl>
    ) {
        try {
            pop.calendarPopup?.dismiss()
            pop.calendarPopup = null
        }catch (ex: Exception) {

        }
    }
}
