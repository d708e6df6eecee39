/*
 * Sends the project number to the AI box device list endpoint through the view model's
 * httpManager. It asks for an array of AIDeviceBean and routes the reply through
 * AIBoxListCallback.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.smartconstruction.model.AIDeviceBean

internal class AIBoxListRequest(
    private val viewModel: HttpViewModelImpl,
    private val projectNo: String,
    private val callback: (Array<AIDeviceBean>?) -> Unit
) : () -> Unit {
    override fun invoke() {
        viewModel.httpManager.putAuthorized(
            map = mapOf("projectNo" to projectNo),
            url = "/app/aiBox/deviceList",
            callback = AIBoxListCallback(callback),
            tClass = Array<AIDeviceBean>::class.java
        )
    }
}
