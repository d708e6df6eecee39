/*
 * Given project details, reports an empty elevator list at once when the project number is
 * missing. Otherwise it starts a thread that runs ElevatorListRequest.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.smartconstruction.model.ElevatorBean
import cn.cd.gfdz.smartconstruction.model.ProjectDetailBean
import kotlin.concurrent.thread

internal class ElevatorListProjectLambda(
    private val callback: (Array<ElevatorBean>) -> Unit,
    private val viewModel: HttpViewModelImpl
) : (ProjectDetailBean?) -> Unit {
    override fun invoke(bean: ProjectDetailBean?) {
        if (bean?.projectNo == null) {
            callback(emptyArray())
        } else {
            // invoke returns before the request is sent; this null check guards the `!!` in
            // ElevatorListRequest.
            thread(true) {
                ElevatorListRequest(viewModel, bean, callback).invoke()
            }
        }
    }
}
