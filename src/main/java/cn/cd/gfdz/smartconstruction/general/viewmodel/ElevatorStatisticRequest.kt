package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.smartconstruction.model.ElevatorStatisticBean
import cn.cd.gfdz.smartconstruction.model.ProjectDetailBean

internal class ElevatorStatisticRequest(
    private val viewModel: HttpViewModelImpl,
    private val bean: ProjectDetailBean,
    private val callback: (ElevatorStatisticBean?) -> Unit
) : () -> Unit {
    override fun invoke() {
        viewModel.httpManager.putAuthorized(
            params = mapOf("projectNo" to bean.projectNo!!),
            subUrl = "dm/app/emonitor/query/elevator/total",
            resultCallback = ElevatorStatisticCallback(callback),
            dataJumpClass = ElevatorStatisticBean::class.java
        )
    }
}
