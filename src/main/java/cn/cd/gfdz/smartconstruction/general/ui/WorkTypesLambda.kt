/*
 * Callback that opens the work-type picker: it reports either the preset items or the loaded array
 * and shows a list popup held in pop.workTypesPop. A pick moves the single true loadingFlag in
 * pop.workTypes to the entry with the same longValue. A search hides the keyboard and calls
 * pop.searchTypes with the query and flag; a non-empty result replaces this popup with one built
 * by pop.showWorkTypesPop from the results.
 */
package cn.cd.gfdz.smartconstruction.general.ui

import android.view.View
import app.popup.ItemSelectListener
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl

class WorkTypesLambda(
    private val items: List<BaseViewModelImpl>?,
    private val onItemsLoaded: (Array<BaseViewModelImpl>?) -> Unit,
    private val pop: FragmentPop,
    private val anchor: View,
    private val onItemSelected: (BaseViewModelImpl) -> Unit,
    private val flag: Boolean
) : (Array<BaseViewModelImpl>?) -> Unit {

    override fun invoke(impls: Array<BaseViewModelImpl>?) {
        // Preset items win over the incoming array, and with neither, onItemsLoaded gets null.
        onItemsLoaded(items?.toTypedArray() ?: impls)
        pop.workTypesPop = pop.popUtil.showListPopup(
            R.layout.item_project,
            anchor,
            items ?: pop.workTypes.asList(),
            object : ItemSelectListener {
                override fun onItemSelected(i: Int) {
                    // i indexes the list the popup was built from: items when given, otherwise
                    // pop.workTypes.
                    val item = if (items != null) (items as MutableList<BaseViewModelImpl>)[i] else pop.workTypes[i]
                    pop.workTypes.find { it.loadingFlag.value == true }?.loadingFlag?.value = false
                    // Matched by the type's id, not index, because the shown list may differ
                    // from typeItems in order or length.
                    pop.workTypes.find { it.longValue.value == item.longValue.value }?.loadingFlag?.value = true
                    pop.workTypesPop = null
                    onItemSelected(item)
                }

                override fun onSearch(s: String) {
                    pop.setSoftInputVisible(anchor, false)
                    pop.searchTypes({ res ->
                        if (res == null || res.isEmpty()) {
                            // A null or empty result leaves the current popup open and only shows
                            // a two-second toast.
                            pop.showToast("未搜索到内容", 2000)
                        } else {
                            // The old popup is closed and cleared before the new one is shown.
                            pop.workTypesPop?.dismiss()
                            pop.workTypesPop = null
                            pop.showWorkTypesPop(
                                res.asList(),
                                anchor,
                                onItemsLoaded,
                                onItemSelected
                            )
                        }
                    }, s, flag)
                }
            }
        )
    }
}
