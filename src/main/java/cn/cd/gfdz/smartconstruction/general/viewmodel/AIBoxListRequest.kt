package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.smartconstruction.model.AIDeviceBean

/**
 * Callers must run this off the main thread; the project lambda starts it on a new thread.
 */
internal class AIBoxListRequest(
    private val viewModel: HttpViewModelImpl,
    private val projectNo: String,
    private val callback: (Array<AIDeviceBean>?) -> Unit
) : () -> Unit {
    override fun invoke() {
        viewModel.httpManager.putAuthorized(
            params = mapOf("projectNo" to projectNo),
            subUrl = "/app/aiBox/deviceList",
            resultCallback = AIBoxListCallback(callback),
            dataJumpClass = Array<AIDeviceBean>::class.java
        )
    }
}
