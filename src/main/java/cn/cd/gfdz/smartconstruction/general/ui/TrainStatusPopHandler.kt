/*
 * Toggles the list popup kept in pop.trainStatusPop when train types load. A showing popup is
 * dismissed, and a hidden one is shown again under view. If none exists, a new non-searchable
 * popup is created, with SearchListener handling picks. Null input does nothing; otherwise
 * onImplsCallback always receives the array first.
 */
package cn.cd.gfdz.smartconstruction.general.ui

import android.view.View
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl

class TrainStatusPopHandler(
    private val onImplsCallback: (Array<BaseViewModelImpl>) -> Unit,
    private val pop: FragmentPop,
    private val view: View,
    private val onImplCallback: (BaseViewModelImpl) -> Unit
) : (Array<BaseViewModelImpl>?) -> Unit {
    fun onImplsLoaded(impls: Array<BaseViewModelImpl>?) {
        impls ?: return
        onImplsCallback.invoke(impls)
        if (pop.trainStatusPop?.isShowing == true) {
            pop.trainStatusPop?.dismiss()
            return
        }
        if (pop.trainStatusPop != null) {
            pop.trainStatusPop?.showAsDropDown(view)
            return
        }
        // The popup lists a copy in the same order, so SearchListener can use each index on impls
        // directly.
        val impl = impls.toMutableList()
        val resId = R.layout.item_project
        val searchHandler = SearchListener(impls, pop, onImplCallback)
        val searchable = false
        pop.trainStatusPop = pop.popUtil.showListPopup(
            resId,
            view,
            impl,
            searchHandler,
            searchable
        )
    }

    override fun invoke(p1: Array<BaseViewModelImpl>?) {
        onImplsLoaded(p1)
    }
}
