/*
 * Wraps a child-account list query as a no-argument function. Invoking it sends projectId, pageNum
 * and pageSize as a JSON string through patchAuthorized, with UserListCallback handling the
 * UserBean array.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.smartconstruction.model.UserBean

internal class UserListRequest(
    private val viewModel: HttpViewModelImpl,
    private val projectId: Long,
    private val pageNum: Long,
    private val pageSize: Int,
    private val callback: (Array<UserBean>?)->Unit
): ()->Unit {

    private fun requestUserList() {
        viewModel.httpManager.patchAuthorized(
            viewModel.gson.toJson(mutableMapOf(
                "projectId" to projectId,
                "pageNum" to pageNum,
                "pageSize" to pageSize
            )),
            "/app/personalCenter/childAccountList",
            UserListCallback(callback),
            Array<UserBean>::class.java
        )
    }

    /**
     * Runs on the caller's thread; unlike the project handlers, no thread is started here.
     */
    override fun invoke() {
        requestUserList()
    }
}
