/*
 * Property delegate that dismisses pop.projectPopup after each assignment of the observed array
 * and sets the field to null. Exceptions thrown by dismiss are swallowed.
 */
package cn.cd.gfdz.smartconstruction.general.ui

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ProjectPopupObserver(
    initialValue: Array<BaseViewModelImpl>,
    val pop: FragmentPop
): ObservableProperty<Array<BaseViewModelImpl>>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: Array<BaseViewModelImpl>,
        newValue: Array<BaseViewModelImpl>
    ) {
        try {
            pop.projectPopup?.dismiss()
            pop.projectPopup = null
        }catch (ex: Exception) {

        }
    }
}
