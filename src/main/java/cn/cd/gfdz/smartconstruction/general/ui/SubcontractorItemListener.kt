/*
 * Handles row picks and searches in the subcontractor list popup. A pick marks the
 * pop.subcontractors entry that matches the picked item and passes the item to onImplCallback. A
 * search hides the soft keyboard and queries httpViewModel, which hands its results to a
 * SearchResultHandler built with the same callbacks.
 */
package cn.cd.gfdz.smartconstruction.general.ui

import android.view.View
import app.popup.ItemSelectListener
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl

class SubcontractorItemListener(
    private val items: List<Any>?,
    private val pop: FragmentPop,
    private val onImplCallback: (BaseViewModelImpl) -> Unit,
    private val view: View,
    private val flag: Boolean,
    private val onImplsCallback: (Array<BaseViewModelImpl>) -> Unit
) : ItemSelectListener {
    override fun onItemSelected(index: Int) {
        // With items given, the index points into that list; otherwise into
        // pop.subcontractors. The index must be in range.
        val impl = if (items != null) (items as MutableList<BaseViewModelImpl>)[index] else pop.subcontractors[index]
        pop.subcontractors.firstOrNull { it.loadingFlag.value == true }?.loadingFlag?.value = false
        // Matching on longValue lets an item from items or from a search result mark its entry; if
        // nothing matches, no entry stays marked.
        pop.subcontractors.firstOrNull { it.longValue.value == impl.longValue.value }?.loadingFlag?.value = true
        onImplCallback.invoke(impl)
    }

    override fun onSearch(search: String) {
        pop.setSoftInputVisible(view, false)
        pop.httpViewModel.searchSubcontractors(SearchResultHandler(pop, view, onImplsCallback, onImplCallback), search, flag)
    }
}
