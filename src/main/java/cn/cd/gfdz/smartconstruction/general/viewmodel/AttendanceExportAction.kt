/*
 * Posts the attendance-export filters and the project id as a JSON body to the check-work export
 * endpoint and hands the callback through for the result.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import app.image2.ResultCallback

class AttendanceExportAction(
    private val impl: HttpViewModelImpl,
    private val subcontractor: String?,
    private val group: String?,
    private val checkTime: String?,
    private val projectId: String,
    private val callback: ResultCallback?
) : () -> Unit {
    override fun invoke() {
        // Runs on the caller's thread. The map key is spelled projectID, while the field is
        // projectId.
        val body = impl.gson.toJson(
            mapOf(
                "subcontractor" to subcontractor,
                "group" to group,
                "checkTime" to checkTime,
                "projectID" to projectId
            )
        )
        impl.httpManager.postWithOptionalBody(body, "/people/app/exportCheckWork", callback)
    }
}
