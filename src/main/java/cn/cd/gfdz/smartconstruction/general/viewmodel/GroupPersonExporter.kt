/*
 * Exports the people of one group in the selected project. A missing project number fails at once
 * on the caller's thread; otherwise a new thread sends the parameters.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.smartconstruction.model.ProjectDetailBean
import app.image2.ResultCallback
import kotlin.concurrent.thread

class GroupPersonExporter(
    private val callback: ResultCallback?,
    private val impl: HttpViewModelImpl,
    private val group: String
) : (ProjectDetailBean?) -> Unit {
    override fun invoke(bean: ProjectDetailBean?) {
        val projectId = bean?.projectNo
        if (projectId == null) {
            callback?.onFailure("未选择项目")
            return
        }
        thread(start = true) {
            // group is non-null here, so it is always sent, even when empty.
            impl.httpManager.requestAuthorized(
                mapOf("group" to group, "projectID" to projectId),
                "/people/app/exportGroupPerson",
                callback
            )
        }
    }
}
