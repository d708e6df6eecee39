/*
 * Fetches the elevator totals for one project via httpManager.putAuthorized. It expects a single
 * ElevatorStatisticBean, which ElevatorStatisticCallback passes on or replaces with null.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.smartconstruction.model.ElevatorStatisticBean
import cn.cd.gfdz.smartconstruction.model.ProjectDetailBean

internal class ElevatorStatisticRequest(
    private val viewModel: HttpViewModelImpl,
    private val bean: ProjectDetailBean,
    private val callback: (ElevatorStatisticBean?) -> Unit
) : () -> Unit {
    override fun invoke() {
        // projectNo must be non-null here or `!!` throws; ElevatorStatisticProjectLambda checks it
        // first.
        viewModel.httpManager.putAuthorized(
            map = mapOf("projectNo" to bean.projectNo!!),
            url = "dm/app/emonitor/query/elevator/total",
            callback = ElevatorStatisticCallback(callback),
            tClass = ElevatorStatisticBean::class.java
        )
    }
}
