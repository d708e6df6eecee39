/*
 * Opens or reopens the subcontractor list popup once subcontractor items arrive. It first forwards
 * items, when they are given, or else the received array to onImplsCallback. If
 * pop.subcontractorsPop already holds a popup, that popup is shown again under view. Otherwise a
 * new popup is built with a SubcontractorItemListener, an optional add label and a
 * DismissListener, and it is stored for reuse.
 */
package cn.cd.gfdz.smartconstruction.general.ui

import android.view.View
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl

class SubcontractorsPopHandler(
    private val items: List<Any>?,
    private val onImplsCallback: (Array<BaseViewModelImpl>) -> Unit,
    private val pop: FragmentPop,
    private val view: View,
    private val showAddLabel: Boolean,
    private val onImplCallback: (BaseViewModelImpl) -> Unit,
    private val flag: Boolean,
    private val onDismissCallback: ((Boolean) -> Unit)?
) : (Array<BaseViewModelImpl>) -> Unit {
    fun onImplsSelected(impls: Array<BaseViewModelImpl>) {
        // The cast requires that items, when not null, hold only BaseViewModelImpl entries.
        onImplsCallback.invoke((items as MutableList<BaseViewModelImpl>?)?.toTypedArray() ?: impls)
        if (pop.subcontractorsPop != null) {
            pop.subcontractorsPop?.showAsDropDown(view)
            return
        }

        val label = if (showAddLabel) pop.getString(R.string.add_subcontractor) else null
        val resId = R.layout.item_project
        // The popup shows items when given, otherwise a copy of pop.subcontractors.
        val list = items ?: pop.subcontractors.toMutableList()
        val handler = SubcontractorItemListener(
            items, pop, onImplCallback, view, flag, onImplsCallback
        )
        val dismiss = DismissListener(onDismissCallback)
        val window = pop.popUtil.showListPopup(
            resId,
            view,
            list,
            handler,
            true,
            label,
            dismiss
        )
        // Closing the popup hides the soft keyboard for pop.view.
        window.setOnDismissListener { pop.setSoftInputVisible(pop.view, false) }
        pop.subcontractorsPop = window
    }

    override fun invoke(p1: Array<BaseViewModelImpl>) {
        onImplsSelected(p1)
    }
}
