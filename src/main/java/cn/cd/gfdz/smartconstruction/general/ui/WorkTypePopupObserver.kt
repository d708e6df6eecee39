/*
 * Property delegate that, whenever the observed array is set, dismisses pop.workTypesPop if one
 * exists and resets it to null. Any exception is silently ignored.
 */
package cn.cd.gfdz.smartconstruction.general.ui

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class WorkTypePopupObserver(
    initialValue: Array<BaseViewModelImpl>,
    val pop: FragmentPop
): ObservableProperty<Array<BaseViewModelImpl>>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: Array<BaseViewModelImpl>,
        newValue: Array<BaseViewModelImpl>
    ) {
        try {
            pop.workTypesPop?.dismiss()
            pop.workTypesPop = null
        } catch (ex: Exception){}
    }
}
