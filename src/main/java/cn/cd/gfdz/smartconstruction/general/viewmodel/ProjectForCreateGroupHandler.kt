/*
 * Receives the selected project. If it has a projectNo, the handler builds the new group's JSON
 * from the class details with Gson and posts it on a new thread through GroupPostAction. Without a
 * projectNo, it fails at once with a message saying no project was selected.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import app.image2.ResultCallback
import cn.cd.gfdz.smartconstruction.model.ClassListDetailBean
import cn.cd.gfdz.smartconstruction.model.ProjectDetailBean
import kotlin.concurrent.thread

internal class ProjectForCreateGroupHandler(
    private val callback: ResultCallback?,
    private val viewModel: HttpViewModelImpl,
    private val classDetail: ClassListDetailBean?,
) : (ProjectDetailBean?) -> Unit {
    fun onProjectForCreateGroup(projectBean: ProjectDetailBean?) {
        val projectId = projectBean?.projectNo
        if (projectId == null) {
            callback?.onFailure("未选择项目")
            return
        }
        // The JSON key projectId is filled from the project's projectNo, not from any project id
        // field. The classDetail fields may each be null.
        thread(
            start = true, block = GroupPostAction(
                viewModel, viewModel.gson.toJson(
                    mapOf(
                        "name" to classDetail?.name,
                        "subcontractorId" to classDetail?.subcontractorId,
                        "leaderName" to classDetail?.leaderName,
                        "phone" to classDetail?.phone,
                        "projectId" to projectId
                    )
                ), callback
            )
        )
    }

    override fun invoke(p1: ProjectDetailBean?) {
        onProjectForCreateGroup(p1)
    }
}
