/*
 * Property delegate that, after every set of the observed array, dismisses pop.datePopup when
 * present and resets the field to null. Any thrown exception is caught and dropped.
 */
package cn.cd.gfdz.smartconstruction.general.ui

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class DatePopupObserver(
    initialValue: Array<BaseViewModelImpl>,
    val pop: FragmentPop
): ObservableProperty<Array<BaseViewModelImpl>>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: Array<BaseViewModelImpl>,
        newValue: Array<BaseViewModelImpl>
    ) {
        try {
            pop.datePopup?.dismiss()
            pop.datePopup = null
        }catch (ex: Exception){}
    }
}
