/*
 * Given project details, reports a null statistic at once when the project number is missing.
 * Otherwise it starts a thread that runs ElevatorStatisticRequest.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.smartconstruction.model.ElevatorStatisticBean
import cn.cd.gfdz.smartconstruction.model.ProjectDetailBean
import kotlin.concurrent.thread

internal class ElevatorStatisticProjectLambda(
    private val callback: (ElevatorStatisticBean?) -> Unit,
    private val viewModel: HttpViewModelImpl
) : (ProjectDetailBean?) -> Unit {
    override fun invoke(bean: ProjectDetailBean?) {
        if (bean?.projectNo == null) {
            callback(null)
        } else {
            // The project number check above guards the `!!` in ElevatorStatisticRequest; invoke
            // returns before the request goes out.
            thread(true) {
                ElevatorStatisticRequest(viewModel, bean, callback).invoke()
            }
        }
    }
}
