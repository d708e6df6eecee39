/*
 * Turns subcontractor search beans into view-model items and replaces the open subcontractor popup
 * with one that lists them. The items are built first. A launched coroutine then dismisses the old
 * popup, reports the new items to onImplsCallback, shows the new popup and attaches its dismiss
 * handler. The new popup's row listener gets no items list and flag true, so a search from it
 * passes true.
 */
package cn.cd.gfdz.smartconstruction.general.ui

import android.view.View
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import cn.cd.gfdz.smartconstruction.model.SubTypeBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

suspend fun CoroutineScope.runSubcontractorSearch(
    beans: Array<SubTypeBean>,
    pop: FragmentPop,
    view: View,
    onImplsCallback: (Array<BaseViewModelImpl>) -> Unit,
    onImplCallback: (BaseViewModelImpl) -> Unit
): Job {
    val implRef = Ref.ObjectRef<Array<BaseViewModelImpl>>()
    coroutineScope {
        // Each bean becomes one item, with longValue taken from id and searchText from subName;
        // for example, a bean with id 7 gives an item whose longValue is 7.
        implRef.element = beans.map { bean -> BaseViewModelImpl().apply { longValue.value = bean.id; searchText.value = bean.subName } }.toTypedArray()
    }
    return launch {
        pop.subcontractorsPop?.dismiss()
        pop.subcontractorsPop = null
        runBlocking {
            coroutineScope {
                onImplsCallback.invoke(implRef.element)
                val helper = pop.popUtil
                pop.subcontractorsPop = helper.showListPopup(
                    R.layout.item_project,
                    view,
                    implRef.element.toMutableList(),
                    SubcontractorItemListener(null, pop, onImplCallback, view, true, onImplsCallback),
                    true
                )
            }
            // This runs after the inner coroutineScope completes, so the dismiss handler goes on
            // the popup that was just shown.
            launch {
                pop.subcontractorsPop?.setOnDismissListener { pop.setSoftInputVisible(pop.view, false) }
            }
        }
    }
}
