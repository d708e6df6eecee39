/*
 * Requests the project's elevators from the client elevator endpoint. It sends the project number
 * through httpManager.deleteAuthorized rather than putAuthorized and lets ElevatorListCallback
 * turn the reply into an array.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.smartconstruction.model.ElevatorBean
import cn.cd.gfdz.smartconstruction.model.ProjectDetailBean

internal class ElevatorListRequest(
    private val viewModel: HttpViewModelImpl,
    private val bean: ProjectDetailBean,
    private val callback: (Array<ElevatorBean>) -> Unit
) : () -> Unit {
    override fun invoke() {
        viewModel.httpManager.deleteAuthorized(
            map = mapOf("projectNo" to bean.projectNo!!),
            url = "/dm/app/emonitor/obtain/elevators/client",
            callback = ElevatorListCallback(callback),
            tClass = Array<ElevatorBean>::class.java
        )
    }
}
