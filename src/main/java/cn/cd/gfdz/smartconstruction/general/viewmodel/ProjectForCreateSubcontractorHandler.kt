/*
 * Receives the selected project. When it has a projectNo, the handler serializes the subcontractor
 * details with Gson and posts them on a new thread through SubcontractorPostAction, which adds the
 * project number. A missing project or projectNo reports failure to the callback with no message.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import app.image2.ResultCallback
import cn.cd.gfdz.smartconstruction.model.ProjectDetailBean
import cn.cd.gfdz.smartconstruction.model.SubcontractorDetailAddBean
import kotlin.concurrent.thread

internal class ProjectForCreateSubcontractorHandler(
    private val callback: ResultCallback?,
    private val viewModel: HttpViewModelImpl,
    private val subcontractorDetail: SubcontractorDetailAddBean
) : (ProjectDetailBean?) -> Unit {
    fun onProjectForCreateSubcontractor(bean: ProjectDetailBean?) {
        if (bean == null || bean.projectNo == null) {
            callback?.onFailure()
        } else {
            thread(
                start = true,
                block = SubcontractorPostAction(
                    viewModel, viewModel.gson.toJson(subcontractorDetail),
                    callback, bean
                )
            )
        }
    }

    override fun invoke(p1: ProjectDetailBean?) {
        onProjectForCreateSubcontractor(p1)
    }
}
