package cn.cd.gfdz.smartconstruction.general.ui

import android.view.View
import app.popup.ItemSelectListener
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl

// Select callback for item selected from popup list
class ListItemSelectListener(
    val list: MutableList<BaseViewModelImpl>,
    val pop: FragmentPop,
    val callback: (BaseViewModelImpl) -> Unit,
    val view: View
) : ItemSelectListener {
    /**
     * Indexes the passed list when it has items, else pop.projectList; position must fit whichever
     * one is used.
     */
    override fun onItemSelected(position: Int) {
        val item = if (list.isNotEmpty()) {
            list[position]
        } else {
            pop.projectList[position]
        }
        callback(item)
    }

    override fun onSearch(search: String) {
        pop.setSoftInputVisible(view, false)
        pop.setSoftInputVisible(view, false)
        // Keep the projects whose text contains the search term
        val filtered = pop.projectList.filter { item ->
            val text = item.searchText.value as String?
            text != null && text.contains(search)
        }
        // The match is case-sensitive and items with null text are dropped. The old popup is
        // dismissed and cleared before the filtered one is shown.
        if (filtered.isNotEmpty()) {
            pop.projectItemPop?.dismiss()
            pop.projectItemPop = null
            pop.showProjectItemPop(filtered.toMutableList(), view, callback)
        } else {
            pop.showToast("\u672a\u641c\u7d22\u5230\u5185\u5bb9", 2000)
        }
    }
}
