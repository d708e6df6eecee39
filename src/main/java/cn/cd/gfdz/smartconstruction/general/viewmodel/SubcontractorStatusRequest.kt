/*
 * An action run on a new thread that posts the projectId to the subcontractor-status path. It asks
 * for the reply as an array of SubTypeBean and hands it to SubcontractorCheckCallback for the
 * Boolean callback.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.smartconstruction.model.SubTypeBean

internal class SubcontractorStatusRequest(
    private val viewModel: HttpViewModelImpl, private val projectId: Long,
    private val callback: (Boolean?) -> Unit
) : () -> Unit {
    fun requestSubcontractorStatus() {
        viewModel.httpManagerInitializer.postAuthorized(
            mapOf("projectId" to projectId),
            "/app/personalCenter/isSubcontractor",
            SubcontractorCheckCallback(callback),
            Array<SubTypeBean>::class.java
        )
    }

    override fun invoke() {
        requestSubcontractorStatus()
    }
}
