/*
 * Opens the subcontractor popup from whatever array the shared reference holds when load runs,
 * forwarding the view and both callbacks.
 */
package cn.cd.gfdz.smartconstruction.general.ui

import android.view.View
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import kotlin.jvm.internal.Ref

internal class SubcontractorSelectTask(
    private val pop: FragmentPop,
    private val ref: Ref.ObjectRef<Array<BaseViewModelImpl>>,
    private val view: View,
    private val onArrays: (Array<BaseViewModelImpl>?) -> Unit,
    private val onSelect: (BaseViewModelImpl) -> Unit
) {
    fun load() {
        // ref.element is read only at this point, so it must already be assigned before load is
        // called.
        pop.showSubcontractorsPop(
            ref.element.toList(), view, onArrays, onSelect
        )
    }
}
