/*
 * An action that ProjectForCreateGroupHandler runs on a new thread. It sends a prepared group JSON
 * body to the insert-group path through patchAuthorized and hands the reply to the optional
 * callback.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import app.image2.ResultCallback

internal class GroupPostAction(
    private val viewModel: HttpViewModelImpl, private val bodyJson: String,
    private val callback: ResultCallback?
) : () -> Unit {
    fun postGroup() {
        viewModel.httpManagerInitializer.patchAuthorized(
            bodyJson,
            "/group/app/insertGroup",
            callback,
            Any::class.java
        )
    }

    override fun invoke() {
        postGroup()
    }
}
