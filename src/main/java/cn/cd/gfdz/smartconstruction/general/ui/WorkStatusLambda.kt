/*
 * Callback for a loaded status list that forwards the items, then toggles a list popup stored in
 * pop.dataPop. When the user picks an entry, it marks that entry in pop.workStatus through its
 * loadingFlag and passes the item on.
 */
package cn.cd.gfdz.smartconstruction.general.ui

import android.view.View
import app.popup.ItemSelectListener
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl

class WorkStatusLambda(
    private val onItemsLoaded: (Array<BaseViewModelImpl>) -> Unit,
    private val pop: FragmentPop,
    private val anchor: View,
    private val onItemSelected: (BaseViewModelImpl) -> Unit
) : (Array<BaseViewModelImpl>?) -> Unit {

    override fun invoke(impls: Array<BaseViewModelImpl>?) {
        // A null load does nothing, so neither onItemsLoaded nor the popup runs.
        impls ?: return
        onItemsLoaded(impls)

        // A second call while the popup is open closes it instead
        val popup = pop.dataPop
        if (popup != null && popup.isShowing) {
            pop.dataPop?.dismiss()
            pop.dataPop = null
            return
        }

        pop.dataPop = pop.popUtil.showListPopup(
            R.layout.item_project,
            anchor,
            impls.asList(),
            object : ItemSelectListener {
                override fun onItemSelected(i: Int) {
                    val item = impls[i]
                    // Only one entry keeps loadingFlag true, because the old one is cleared before
                    // index i is set. The same i indexes both impls and pop.workStatus.
                    pop.workStatus.find { it.loadingFlag.value == true }?.loadingFlag?.value = false
                    pop.workStatus[i].loadingFlag.value = true
                    pop.dataPop = null
                    onItemSelected(item)
                }

                override fun onSearch(s: String) {}
            },
            false
        )
    }
}
