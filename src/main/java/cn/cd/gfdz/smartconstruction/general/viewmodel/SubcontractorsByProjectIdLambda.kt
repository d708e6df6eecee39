package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.smartconstruction.model.ProjectDetailBean
import cn.cd.gfdz.smartconstruction.model.SubTypeBean
import kotlin.concurrent.thread

/**
 * Once the project detail is known, requests its subcontractors on a background thread.
 * Reports null when the project number is missing.
 *
 * @property onResult receives the subcontractors, or null
 * @property viewModel owner of the HTTP manager
 * @property isProjectId whether the request is keyed by project id
 * @property keyWord optional search keyword
 */
internal class SubcontractorsByProjectIdLambda(
    private val onResult: (Array<SubTypeBean>?) -> Unit,
    private val viewModel: HttpViewModelImpl,
    private val isProjectId: Boolean,
    private val keyWord: String?
) : (ProjectDetailBean?) -> Unit {
    private fun onProjectSubcontractors(bean: ProjectDetailBean?) {
        val projectNo = bean?.projectNo
        // Unlike SubcontractorListLambda, a missing project or project number is answered with
        // null at once, on the calling thread, instead of being dropped.
        if (projectNo == null) {
            onResult(null)
            return
        }

        // The captured projectNo is already known to be non-null, so the request can take a
        // non-null String.
        thread(
            start = true,
            block = SubcontractorsByProjectIdRequest(
                viewModel = viewModel,
                isProjectId = isProjectId,
                projectNo = projectNo,
                keyWord = keyWord,
                onResult = onResult
            )
        )
    }

    override fun invoke(bean: ProjectDetailBean?) {
        onProjectSubcontractors(bean)
    }
}
