/*
 * Property delegate that, on each assignment, first dismisses the project text popup. It then
 * takes the first item whose loadingFlag is true, shows its searchText in the tv_project view and
 * asks pop.httpViewModel for that project's detail, using the no-op ProjectAcceptor.
 */
package cn.cd.gfdz.smartconstruction.general.ui

import android.widget.TextView
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ProjectTextObserver(
    initialValue: Array<BaseViewModelImpl>,
    val pop: FragmentPop
): ObservableProperty<Array<BaseViewModelImpl>>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: Array<BaseViewModelImpl>,
        newValue: Array<BaseViewModelImpl>
    ) {
        try {
            pop.projectTextPopup?.dismiss()
            pop.projectTextPopup = null
        } catch (ex: Exception) {}
        // Only the first flagged item is used. If no item is flagged, nothing happens after the
        // dismiss.
        var selected: BaseViewModelImpl? = null
        for (item in newValue) {
            if (item.loadingFlag.value == true) {
                selected = item
                break
            }
        }

        if (selected != null) {
            val projectText = selected.searchText.value as String?
            val tv = pop.rootView.findViewById<TextView>(R.id.tv_project)
            // The text update goes through post and runs later on the UI thread, not inside
            // afterChange.
            tv?.post(SetTextRunnable(tv, projectText))
            val id = selected.longValue.value.toString()
            pop.httpViewModel.loadProjectDetail(id, ProjectAcceptor)
        }
    }
}
