/*
 * Property delegate triggered on every assignment of the observed array, even when the new array
 * equals the old one. It dismisses pop.projectListPopup and clears it, discarding exceptions.
 */
package cn.cd.gfdz.smartconstruction.general.ui

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

// Dismisses the project list popup when the observed value changes
class ProjectListPopupObserver(
    initialValue: Array<BaseViewModelImpl>,
    val pop: FragmentPop
): ObservableProperty<Array<BaseViewModelImpl>>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: Array<BaseViewModelImpl>,
        newValue: Array<BaseViewModelImpl>
    ) {
        try {
            pop.projectListPopup?.dismiss()
            pop.projectListPopup = null
        }catch (ex: Exception){}
    }
}
