package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.smartconstruction.model.SubTypeBean

/**
 * Requests the subcontractors of a project.
 *
 * @property viewModel owner of the HTTP manager
 * @property isProjectId whether [projectNo] is a project id rather than a project number
 * @property projectNo project id or project number
 * @property keyWord optional search keyword
 * @property onResult receives the subcontractors, or null when there are none
 */
internal class SubcontractorsByProjectIdRequest(
    private val viewModel: HttpViewModelImpl,
    private val isProjectId: Boolean,
    private val projectNo: String,
    private val keyWord: String?,
    private val onResult: (Array<SubTypeBean>?) -> Unit
) : () -> Unit {
    private fun requestSubcontractors() {
        // Keys and endpoint depend on whether a project id or a project number is given
        val httpManager = viewModel.getHttpManagerAccess()
        val bodyParams = mutableMapOf<String, String>()
        // Example: with isProjectId true and a keyword, the body {projectId, keyWord} is posted to
        // /subcontractor/allInfo; with false, {projectNo, subName} goes to
        // /app/personalCenter/getSubcontractor.
        bodyParams[if (isProjectId) "projectId" else "projectNo"] = projectNo
        // Null and empty keywords are both left out of the body.
        if (!keyWord.isNullOrEmpty()) {
            bodyParams[if (isProjectId) "keyWord" else "subName"] = keyWord
        }
        val path = if (isProjectId) "/subcontractor/allInfo" else "/app/personalCenter/getSubcontractor"
        // SubTypesCallback turns failures and empty arrays into null.
        httpManager.postAuthorized(bodyParams, path, SubTypesCallback(onResult), Array<SubTypeBean>::class.java)
    }

    override fun invoke() {
        requestSubcontractors()
    }
}
