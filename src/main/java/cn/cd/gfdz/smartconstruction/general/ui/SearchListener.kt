package cn.cd.gfdz.smartconstruction.general.ui

import app.popup.ItemSelectListener
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl

class SearchListener(
    private val impls: Array<BaseViewModelImpl>,
    private val pop: FragmentPop,
    private val onImplCallback: (BaseViewModelImpl) -> Unit
) : ItemSelectListener {
    /**
     * The same index is used on impls and pop.trainTypes, so both must share order and
     * length.
     */
    override fun onItemSelected(index: Int) {
        val impl = impls[index]
        pop.trainTypes.firstOrNull { it.loadingFlag.value == true }?.loadingFlag?.value = false
        pop.trainTypes[index].loadingFlag.value = true
        // Clearing the reference makes the next load build a fresh popup.
        pop.trainStatusPop = null
        onImplCallback.invoke(impl)
    }

    /**
     * The train status list is shown without search, so search text is ignored.
     */
    override fun onSearch(search: String) {
    }
}
