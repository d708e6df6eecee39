package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.smartconstruction.model.ProjectDetailBean
import cn.cd.gfdz.smartconstruction.model.SubcontractorDetailBean
import kotlin.concurrent.thread

/**
 * Once the project detail is known, queries one page of the project's subcontractors
 * on a background thread. Nothing is requested when the project number is missing.
 *
 * @property keyWord optional search keyword
 * @property localPage page to load
 * @property pageSize number of entries per page
 * @property viewModel owner of the HTTP manager
 * @property onResult receives the loaded subcontractors
 */
internal class SubcontractorListLambda(
    private val keyWord: String?,
    private val localPage: Long,
    private val pageSize: Int,
    private val viewModel: HttpViewModelImpl,
    private val onResult: (Array<SubcontractorDetailBean>?) -> Unit
) : (ProjectDetailBean?) -> Unit {
    private fun fetchSubcontractorList(bean: ProjectDetailBean?) {
        // Returns without ever calling onResult when the project or its number is null, so the
        // caller gets no reply in that case.
        if (bean == null || bean.projectNo == null) return
        val body = mutableMapOf<String, Any>("projectID" to bean.projectNo!!)
        // Only a null keyword is left out; an empty string is still sent.
        if (keyWord != null) body["keyWord"] = keyWord
        body["localPage"] = localPage
        body["pageSize"] = pageSize
        // A new thread is started for each call, so the caller is not blocked by the request.
        thread(
            start = true,
            block = SubcontractorListRequest(viewModel, body, onResult),
        )
    }

    override fun invoke(bean: ProjectDetailBean?) {
        fetchSubcontractorList(bean)
    }
}
