/*
 * Adds or updates a user once a project has been chosen: it builds a JSON body from the user, the
 * optional password and the project id, then sends it by authorized PATCH on a new thread. The
 * isAdd flag picks both the endpoint and the shape of the body.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import app.image2.ResultCallback
import cn.cd.gfdz.mylibrarydhvedio.CommonParam
import cn.cd.gfdz.smartconstruction.model.ProjectDetailBean
import cn.cd.gfdz.smartconstruction.model.UserBean
import kotlin.concurrent.thread

class SaveUserHandler(
    private val isAdd: Boolean,
    private val viewModel: HttpViewModelImpl,
    private val user: UserBean?,
    private val password: String?,
    private val callback: ResultCallback?,
) : (ProjectDetailBean?) -> Unit {

    override fun invoke(project: ProjectDetailBean?) {
        submitUser(project)
    }

    private fun submitUser(project: ProjectDetailBean?) {
        // A null project or project id ends here without calling the callback, so the caller gets
        // no result at all.
        val projectId = project?.projectId ?: return

        val projectIdLong = projectId.toLong()
        val path =
            if (isAdd) "/app/personalCenter/addUser" else "/app/personalCenter/updateUser"

        val requestBody: String = if (isAdd) {
            val requestData = mutableMapOf<String, Any?>(
                "userName" to user?.userName,
                "phone" to user?.phone,
                "roleId" to user?.roleId,
                "projectId" to projectIdLong,
            )
            // The password is sent only in encrypted form and only when one was given, so without
            // one the body has no password key.
            if (password != null) {
                requestData["password"] = CommonParam().encrypt(password)
            }
            if (user?.subcontractorId != null) {
                requestData["subcontractorId"] = user.subcontractorId
            }
            if (user?.groupId != null) {
                requestData["groupId"] = user.groupId
            }

            viewModel.gson.toJson(requestData)
        } else {
            // Unlike the add body, every key is put into the map here even when its value is null,
            // and userId is included.
            val requestData = mutableMapOf<String, Any?>(
                "userId" to user?.userId,
                "userName" to user?.userName,
                "phone" to user?.phone,
                "roleId" to user?.roleId,
                "subcontractorId" to user?.subcontractorId,
                "groupId" to user?.groupId,
                "projectId" to projectIdLong,
            )
            if (password != null) {
                requestData["password"] = CommonParam().encrypt(password)
            }
            viewModel.gson.toJson(requestData)
        }

        // The body is built on the calling thread; only the network call moves to the new thread.
        thread(start = true) {
            HttpViewModelImpl.getHttpManagerAccess(viewModel).patchAuthorized(
                requestBody,
                path,
                callback,
                Any::class.java,
            )
        }
    }
}
