package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.smartconstruction.model.ProjectDetailBean
import cn.cd.gfdz.smartconstruction.model.TowerBean

/**
 * Requests the tower crane devices of a project.
 *
 * @property viewModel owner of the HTTP manager
 * @property bean project whose number is sent
 * @property onResult receives the devices, empty when there are none
 */
internal class TowerListRequest(
    private val viewModel: HttpViewModelImpl,
    private val bean: ProjectDetailBean,
    private val onResult: (Array<TowerBean>) -> Unit
) : () -> Unit {

    private fun requestTowerList() {
        val httpManager = viewModel.getHttpManagerAccess()
        val bodyParams = mutableMapOf<String, String>()
        // The !! holds only because TowerListLambda checks projectNo before building this request;
        // any other caller must check it too.
        bodyParams["projectNo"] = bean.projectNo!!
        // TowerListCallback turns every failure into an empty array.
        httpManager.putAuthorized(bodyParams, "/dm/app/tcmonitor/obtain/device/infos", TowerListCallback(onResult), Array<TowerBean>::class.java)
    }

    override fun invoke() {
        requestTowerList()
    }
}
