/*
 * Receives the selected project and starts PeopleCheckAction on a new thread to check the ID card
 * against it. A missing project or projectNo gives the callback null, meaning no answer, rather
 * than false.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.smartconstruction.model.ProjectDetailBean
import kotlin.concurrent.thread

internal class ProjectForIdCheckHandler(
    private val viewModel: HttpViewModelImpl, private val idCard: String?,
    private val callback: (Boolean?) -> Unit
) : (ProjectDetailBean?) -> Unit {
    fun onProjectForIdCheck(bean: ProjectDetailBean?) {
        if (bean == null || bean.projectNo == null) {
            callback.invoke(null)
            return
        }
        thread(
            start = true,
            block = PeopleCheckAction(viewModel, idCard, bean, callback)
        )
    }

    override fun invoke(p1: ProjectDetailBean?) {
        onProjectForIdCheck(p1)
    }
}
