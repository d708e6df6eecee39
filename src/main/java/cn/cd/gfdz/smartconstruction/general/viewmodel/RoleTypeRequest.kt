/*
 * Requests the user's roles, optionally for one project. It calls postAuthorized with a map
 * instead of a JSON string and reads the reply as a UserBean array, which RoleTypeCallback passes
 * on.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.smartconstruction.model.UserBean

internal class RoleTypeRequest(
    private val impl: HttpViewModelImpl,
    private val projectId: Long?,
    private val callback: (Array<UserBean>?) -> Unit
) : () -> Unit {
    private fun requestRoleType() {
        HttpViewModelImpl.getHttpManagerAccess(impl).postAuthorized(
            LinkedHashMap<String, Any>().apply {
                // Without a project id, the map passed on is empty.
                if(projectId != null) put("projectId", projectId)
            }, "/app/personalCenter/getRole",
            RoleTypeCallback(callback),
            Array<UserBean>::class.java)
    }

    override fun invoke() = requestRoleType()
}
