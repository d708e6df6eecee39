/*
 * When invoked, posts a request to remove one user from a project on the invoking thread; the body
 * is a plain map of the project and user ids rather than a JSON string.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import app.image2.ResultCallback

class RemovePersonAction(
    private val viewModel: HttpViewModelImpl,
    private val projectId: Long,
    private val userId: String,
    private val callback: ResultCallback?,
) : () -> Unit {

    override fun invoke() {
        sendRemoveRequest()
    }

    private fun sendRemoveRequest() {
        val requestBody = mutableMapOf(
            "projectId" to projectId,
            "userId" to userId,
        )

        HttpViewModelImpl.getHttpManagerAccess(viewModel).postAuthorized(
            requestBody,
            "/app/personalCenter/removeUser",
            callback,
            Any::class.java,
        )
    }
}
