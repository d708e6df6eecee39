/*
 * Handles the result of a person-type lookup. It picks which items to report, passes them to
 * onArrays, then opens a list popup and stores it in pop.personTypePop. Choosing an item moves the
 * loadingFlag selection within pop.personTypes to the chosen entity, clears the stored popup and
 * hands the entity to onSelect. A search hides the soft keyboard, asks pop for matching types, and
 * either reopens the popup with them or shows a message.
 */
package cn.cd.gfdz.smartconstruction.general.ui

import android.view.View
import app.popup.ItemSelectListener
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl

internal class PersonTypePopLambda(
    private val list: List<Any>?,
    private val onArrays: (Array<BaseViewModelImpl>?) -> Unit,
    private val pop: FragmentPop,
    private val view: View,
    private val onSelect: (BaseViewModelImpl) -> Unit
) : (Array<BaseViewModelImpl>?) -> Unit {
    override fun invoke(p1: Array<BaseViewModelImpl>?) {
        // A non-empty list wins, then a non-empty p1, otherwise null; for example, an empty list
        // with three items in p1 reports p1.
        val items = if (list?.isNotEmpty() == true) {
            (list as MutableList<BaseViewModelImpl>).toTypedArray()
        } else if (p1?.isNotEmpty() == true) {
            p1
        } else null

        onArrays.invoke(items)

        // The popup uses list whenever it is non-null, even when empty, and only falls back to
        // pop.personTypes when list is null.
        pop.personTypePop = pop.popUtil.showListPopup(
            R.layout.item_project,
            view,
            list ?: pop.personTypes.toList(),
            object : ItemSelectListener {
                override fun onItemSelected(index: Int) {
                    // The index refers to whichever collection the popup was built from, so it
                    // must be resolved the same way.
                    val entity = if (null != list) (list as MutableList<BaseViewModelImpl>)[index] else
                        pop.personTypes[index]

                    // Move the selection flag to the item at the chosen index
                    pop.personTypes.find {
                        it.loadingFlag.value == true
                    }?.loadingFlag?.value =
                        false
                    entity.loadingFlag.value = true

                    // The popup is finished once an item is picked, so the reference is dropped
                    // before the callback runs.
                    pop.personTypePop = null
                    onSelect.invoke(entity)
                }

                override fun onSearch(search: String) {
                    pop.setSoftInputVisible(view, false)
                    pop.searchPersonTypes({ p1 ->
                        if (p1?.isEmpty() != false) {
                            pop.showMessage("未搜索到内容", 2000)
                            return@searchPersonTypes
                        }
                        // The open popup is dismissed before a new one is built from the search
                        // results with the same callbacks.
                        pop.personTypePop?.dismiss()
                        pop.personTypePop = null
                        pop.showPersonTypePop(
                            p1.toList(),
                            view,
                            onArrays,
                            onSelect
                        )
                    }, search)
                }
            })
    }
}
