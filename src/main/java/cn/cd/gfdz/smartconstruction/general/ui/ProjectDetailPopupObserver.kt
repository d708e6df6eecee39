/*
 * Property delegate that, each time the observed array is assigned, dismisses
 * pop.projectDetailPopup if it exists and nulls the field. Any exception from these steps is
 * caught and ignored.
 */
package cn.cd.gfdz.smartconstruction.general.ui

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ProjectDetailPopupObserver(
    initialValue: Array<BaseViewModelImpl>,
    val pop: FragmentPop
): ObservableProperty<Array<BaseViewModelImpl>>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: Array<BaseViewModelImpl>,
        newValue: Array<BaseViewModelImpl>
    ) {
        try {
            pop.projectDetailPopup?.dismiss()
            pop.projectDetailPopup = null
        } catch (ex: Exception) {}
    }

}
