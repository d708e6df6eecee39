/*
 * Handles picks and searches in the project popup. A pick resolves the project from list or
 * pop.projects, moves the selection flag, shows the name in tv_project and resets httpViewModel to
 * the new project id. It then clears menus and the current user, starts loading the project
 * detail, and calls onItemSelected with a do-nothing callback. A search filters pop.projects and
 * reopens the popup, or shows a message when nothing matches.
 */
package cn.cd.gfdz.smartconstruction.general.ui

import android.view.View
import android.widget.TextView
import app.popup.ItemSelectListener
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import cn.cd.gfdz.smartconstruction.model.ProjectDetailBean

internal class ProjectPopItemListener(
    private val list: List<Any>?,
    private val pop: FragmentPop,
    private val onItemSelected: (() -> Unit) -> Unit,
    private val view: View
) : ItemSelectListener {
    override fun onItemSelected(index: Int) {
        val entity =
            if (null != list) (list as MutableList<BaseViewModelImpl>)[index] else pop.projects[index]
        // Clear the old selection and mark the project with the same id as selected
        pop.projects.find {
            it.loadingFlag.value == true
        }?.loadingFlag?.value = false
        // The flag is set by matching longValue ids rather than references, so the copy in
        // pop.projects is marked.
        pop.projects
            .find { it.longValue.value == entity.longValue.value }
            ?.loadingFlag?.value = true
        pop.projectPopup = null
        pop.contentView.findViewById<TextView>(R.id.tv_project)?.text =
            entity.searchText.value
        val model = pop.httpViewModel
        model.setProjectInfo(ProjectDetailBean().apply {
            this.projectId = entity.longValue.value
        })
        // Menus and current user are cleared so they don't carry over from the previously chosen
        // project while the detail loads.
        model.setMenus(null)
        model.setCurrentUser(null)
        model.loadProjectDetail(entity.longValue.value.toString())
        onItemSelected.invoke(ProjectPopNoOp)
    }

    override fun onSearch(search: String) {
        pop.applyViewOptions(pop.view, false)
        // The match is a case-sensitive substring check, and a null searchText never matches; "A"
        // matches "A区" but not "a区".
        val datas = pop.projects.filter { it.searchText.value?.contains(search) == true }
        if (datas.isNotEmpty()) {
            pop.projectPopup?.dismiss()
            pop.projectPopup = null
            pop.showProjectPop(view, datas.toList(), onItemSelected)
        } else
            pop.showMessage("未搜索到内容", 2000)
    }
}
