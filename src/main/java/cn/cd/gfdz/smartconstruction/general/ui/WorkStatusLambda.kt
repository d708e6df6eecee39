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
        // A null result is ignored entirely, so neither the callback nor the popup runs.
        impls ?: return
        onItemsLoaded(impls)

        // A second call while the popup is open closes it instead
        val popup = pop.statusPopup
        if (popup != null && popup.isShowing) {
            pop.statusPopup?.dismiss()
            pop.statusPopup = null
            return
        }

        pop.statusPopup = pop.popUtil.showPopup(
            R.layout.item_project,
            anchor,
            impls.asList(),
            object : ItemSelectListener {
                override fun onSelect(i: Int) {
                    val item = impls[i]
                    // Index i comes from impls but is applied to statusItems, so both lists must
                    // share order and length. Clearing the old flag first keeps at most one item
                    // flagged.
                    pop.statusItems.find { it.loadingFlag.value == true }?.loadingFlag?.value = false
                    pop.statusItems[i].loadingFlag.value = true
                    pop.statusPopup = null
                    onItemSelected(item)
                }

                override fun onSearch(s: String) {}
            },
            false
        )
    }
}
