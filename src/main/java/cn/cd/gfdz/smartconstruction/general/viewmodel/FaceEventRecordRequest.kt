/*
 * Fetches one page of face event records for a project and hands them to onResult. The request is
 * built and sent only when the instance is invoked as a no-argument function, and it runs on the
 * invoking thread. Every outcome ends in an onResult call: the records when the list is non-empty,
 * otherwise an empty array.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.smartconstruction.model.FaceEventBean
import cn.cd.gfdz.smartconstruction.model.FaceEventList
import cn.cd.gfdz.smartconstruction.model.ProjectDetailBean
import app.image2.ResultCallback

internal class FaceEventRecordRequest(
    private val viewModel: HttpViewModelImpl,
    private val project: ProjectDetailBean,
    private val time: Long,
    private val date: String?,
    private val onResult: (Array<FaceEventBean>) -> Unit
) : () -> Unit {

    override fun invoke() {
        // The time value is sent as pageNum with a fixed pageSize of 10, and date is added only
        // when non-null. project.projectNo must be non-null here, or the map construction throws
        // before any callback runs.
        viewModel.getHttpManagerAccess().deleteAuthorized(
            mutableMapOf(
                "projectNo" to project.projectNo!!,
                "pageNum" to time,
                "pageSize" to 10
            ).apply { date?.let { set("date", it) } },
            "/dm/app/frmonitor/obtain/record/time",
            object : ResultCallback {
                override fun onSuccess(o: Any?) {
                    try {
                        if (o != null && o is FaceEventList) {
                            val list = o.list
                            if (list != null && list.isNotEmpty()) {
                                onResult.invoke(list)
                                return
                            }
                        }
                        onResult.invoke(emptyArray())
                    } catch (e: Exception) {
                        onResult.invoke(emptyArray())
                    }
                }

                override fun onFailure(o: Any?) {
                    onResult.invoke(emptyArray())
                }
            },
            FaceEventList::class.java
        )
    }
}
