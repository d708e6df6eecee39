/*
 * When invoked, posts a user's enabled or disabled status for a project, passing the caller's
 * callback straight through.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import app.image2.ResultCallback
import cn.cd.gfdz.smartconstruction.model.ProjectDetailBean

class UpdatePersonStatusAction(
    private val viewModel: HttpViewModelImpl,
    private val userId: String,
    private val isEnabled: Boolean,
    private val project: ProjectDetailBean,
    private val callback: ResultCallback?,
) : () -> Unit {

    override fun invoke() {
        sendStatusChange()
    }

    private fun sendStatusChange() {
        val requestBody = mutableMapOf(
            "userId" to userId,
            "status" to if (!isEnabled) 1 else 0,
            "projectId" to project.projectId!!,
        )

        HttpViewModelImpl.getHttpManagerAccess(viewModel).postAuthorized(
            requestBody,
            "/app/personalCenter/changeStatus",
            callback,
            Any::class.java,
        )
    }
}
