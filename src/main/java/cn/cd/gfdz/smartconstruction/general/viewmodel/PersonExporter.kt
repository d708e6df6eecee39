/*
 * Exports the person list for the selected project, posting the chosen filters as a JSON body from
 * a new thread. A missing project number fails on the caller's thread instead.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.smartconstruction.model.ProjectDetailBean
import app.image2.ResultCallback
import kotlin.concurrent.thread

class PersonExporter(
    private val callback: ResultCallback?,
    private val impl: HttpViewModelImpl,
    private val subcontractor: String?,
    private val workType: String?,
    private val group: Long?,
    private val workStatus: Int?
) : (ProjectDetailBean?) -> Unit {
    override fun invoke(bean: ProjectDetailBean?) {
        val projectId = bean?.projectNo
        if (projectId == null) {
            callback?.onFailure("未选择项目")
            return
        }
        thread(start = true) {
            val params = mutableMapOf<String, Any?>("projectID" to projectId)
            // Strings are left out when null or empty, but numbers only when null, so a workStatus
            // or group of 0 is still sent.
            if (!subcontractor.isNullOrEmpty()) params["subcontractor"] = subcontractor
            if (!workType.isNullOrEmpty()) params["workType"] = workType
            if (group != null) params["group"] = group
            if (workStatus != null) params["workStatus"] = workStatus
            impl.httpManager.postWithOptionalBody(
                impl.gson.toJson(params), "/people/app/exportPerson", callback
            )
        }
    }
}
