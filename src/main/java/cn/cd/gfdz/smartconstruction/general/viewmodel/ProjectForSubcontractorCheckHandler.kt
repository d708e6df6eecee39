/*
 * Receives the selected project and runs SubcontractorStatusRequest for it on a new thread. When
 * there is no project, the callback gets null.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.smartconstruction.model.ProjectDetailBean
import kotlin.concurrent.thread

internal class ProjectForSubcontractorCheckHandler(
    private val callback: (Boolean?) -> Unit,
    private val viewModel: HttpViewModelImpl,
) : (ProjectDetailBean?) -> Unit {
    fun onProjectForSubcontractorCheck(bean: ProjectDetailBean?) {
        // Keyed by projectId, unlike the other project handlers, which check projectNo.
        val projectId = bean?.projectId
        if (projectId == null) {
            callback.invoke(null)
        } else {
            thread(
                start = true,
                block = SubcontractorStatusRequest(viewModel, projectId, callback)
            )
        }
    }

    override fun invoke(p1: ProjectDetailBean?) {
        onProjectForSubcontractorCheck(p1)
    }
}
