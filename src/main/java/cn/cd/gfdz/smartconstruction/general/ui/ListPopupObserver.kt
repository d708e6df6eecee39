/*
 * Property delegate that, on every write to the observed array, dismisses pop.listPopup if it is
 * showing and resets the reference to null. Exceptions from either step are swallowed.
 */
package cn.cd.gfdz.smartconstruction.general.ui

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ListPopupObserver(
    initialValue: Array<BaseViewModelImpl>,
    val pop: FragmentPop
): ObservableProperty<Array<BaseViewModelImpl>>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: Array<BaseViewModelImpl>,
        newValue: Array<BaseViewModelImpl>
    ) {
        try {
            pop.listPopup?.dismiss()
            pop.listPopup = null
        }catch (ex: Exception){}
    }
}
