/*
 * Exports the group list for the selected project. Without a project number it fails on the
 * caller's thread; otherwise a new thread sends the filters as request parameters.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.smartconstruction.model.ProjectDetailBean
import app.image2.ResultCallback
import kotlin.concurrent.thread

class GroupListExporter(
    private val callback: ResultCallback?,
    private val impl: HttpViewModelImpl,
    private val subcontractor: String?,
    private val group: String?
) : (ProjectDetailBean?) -> Unit {
    override fun invoke(bean: ProjectDetailBean?) {
        val projectId = bean?.projectNo
        if (projectId == null) {
            callback?.onFailure("未选择项目")
            return
        }
        thread(start = true) {
            // Filters are added only when non-empty. With subcontractor empty and group "A", the
            // params are projectID and group.
            val params = mutableMapOf<String, Any?>("projectID" to projectId)
            if (!subcontractor.isNullOrEmpty()) {
                params["subcontractor"] = subcontractor
            }
            if (!group.isNullOrEmpty()) {
                params["group"] = group
            }
            impl.httpManager.requestAuthorized(params, "/group/app/exportGroup", callback)
        }
    }
}
