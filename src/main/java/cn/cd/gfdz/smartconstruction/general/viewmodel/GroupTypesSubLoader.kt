/*
 * Loads the group types for a project, optionally narrowed to a subcontractor, and delivers them
 * to onResult. A missing project or projectNo gives null at once. Otherwise a newly started thread
 * sends the request. useProjectId selects both the parameter name and the path. The response is
 * expected to deserialize straight into an array of GroupTypeBean.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.smartconstruction.model.GroupTypeBean
import cn.cd.gfdz.smartconstruction.model.ProjectDetailBean
import app.image2.ResultCallback
import kotlin.concurrent.thread

internal class GroupTypesSubLoader(
    private val onResult: (Array<GroupTypeBean>?) -> Unit,
    private val viewModel: HttpViewModelImpl,
    private val useProjectId: Boolean,
    private val subcontractorId: String?
) : (ProjectDetailBean?) -> Unit {

    override fun invoke(bean: ProjectDetailBean?) {
        val projectNo = bean?.projectNo
        if (projectNo == null) {
            onResult(null)
        } else {
            // For example, useProjectId true sends projectId to /subcontractor/app/groupInfo, and
            // false sends projectNo to /app/personalCenter/getGroup. subcontractorId is put in the
            // map even when it is null.
            thread(true) {
                // The parameter key and the endpoint both depend on useProjectId
                viewModel.getHttpManagerAccess().postAuthorized(
                    mutableMapOf(
                        (if (useProjectId) {
                            "projectId"
                        } else {
                            "projectNo"
                        }) to projectNo,
                        "subcontractorId" to subcontractorId
                    ),
                    if (useProjectId) {
                        "/subcontractor/app/groupInfo"
                    } else {
                        "/app/personalCenter/getGroup"
                    },
                    object : ResultCallback {
                        override fun onSuccess(o: Any?) {
                            try {
                                // The cast throws for a null or wrongly typed response, and the
                                // catch turns that into null. An empty array is also reported as
                                // null, so the receiver never sees an empty array.
                                with(o as Array<GroupTypeBean>) {
                                    onResult.invoke(
                                        if (isEmpty()) {
                                            null
                                        } else {
                                            this
                                        }
                                    )
                                }
                            } catch (e: Exception) {
                                onResult.invoke(null)
                            }
                        }

                        override fun onFailure(o: Any?) {
                            onResult.invoke(null)
                        }
                    },
                    Array<GroupTypeBean>::class.java
                )
            }
        }

    }
}
