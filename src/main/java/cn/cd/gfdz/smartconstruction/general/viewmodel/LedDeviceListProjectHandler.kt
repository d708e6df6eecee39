/*
 * Turns a loaded project into a paged LED device lookup. When invoked with a project detail, it
 * reads the project id and, from a background thread, sends the page request through
 * patchAuthorized. LedDeviceListCallback wraps the caller's callback to deliver the result.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.smartconstruction.model.LedDetailBean
import cn.cd.gfdz.smartconstruction.model.ProjectDetailBean
import kotlin.concurrent.thread

internal class LedDeviceListProjectHandler(
    private val callback: (Array<LedDetailBean>?) -> Unit,
    private val impl: HttpViewModelImpl,
    private val pageNum: Long
) : (ProjectDetailBean?) -> Unit {
    private fun onProjectLoaded(bean: ProjectDetailBean?) {
        val projectId = bean?.projectId
        // A missing bean or project id ends here with a null result, so the caller still hears
        // back once and no request is made.
        if (projectId == null) {
            callback(null)
            return
        }
        // The request runs on a new background thread
        thread(true) {
            // The JSON body holds the project id converted with toLong(), the constructor's page
            // number and a fixed page size of 10.
            HttpViewModelImpl.getHttpManagerAccess(impl).patchAuthorized(
                impl.gson.toJson(
                    mutableMapOf(
                        "projectId" to projectId.toLong(),
                        "pageNum" to pageNum,
                        "pageSize" to 10L
                    )
                ),
                "/app/custom/led/getByProjectId",
            LedDeviceListCallback(callback),
            Array<LedDetailBean>::class.java)
        }
    }

    /**
     * Lets the handler be passed wherever a (ProjectDetailBean?) -> Unit is expected.
     */
    override fun invoke(p1: ProjectDetailBean?) = onProjectLoaded(p1)
}
