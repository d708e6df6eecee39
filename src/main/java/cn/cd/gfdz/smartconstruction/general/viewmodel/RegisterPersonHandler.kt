/*
 * Turns a project choice into a registration request for one person: when invoked with the
 * selected project, it stamps that project's number onto the person and sends the person as JSON
 * by authorized PATCH, passing the caller's callback straight through.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import app.image2.ResultCallback
import cn.cd.gfdz.smartconstruction.model.PersonDetailBean
import cn.cd.gfdz.smartconstruction.model.ProjectDetailBean

class RegisterPersonHandler(
    private val callback: ResultCallback?,
    private val person: PersonDetailBean,
    private val viewModel: HttpViewModelImpl,
) : (ProjectDetailBean?) -> Unit {

    override fun invoke(project: ProjectDetailBean?) {
        onProjectSelected(project)
    }

    private fun onProjectSelected(project: ProjectDetailBean?) {
        val projectId = project?.projectNo
        if (projectId == null) {
            callback?.onFailure("未选择项目")
            return
        }

        // This changes the caller's person object, so the new project id stays on it after the
        // request.
        person.projectId = projectId

        val requestBody = viewModel.gson.toJson(person)
        HttpViewModelImpl.getHttpManagerAccess(viewModel).patchAuthorized(
            requestBody,
            "/collect/insertPeople1",
            callback,
            Any::class.java,
        )
    }
}
