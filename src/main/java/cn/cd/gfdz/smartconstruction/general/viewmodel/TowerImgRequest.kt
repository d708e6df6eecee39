package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.smartconstruction.model.ProjectDetailBean
import cn.cd.gfdz.smartconstruction.model.TowerImgBean

/**
 * Requests the tower crane image of a project.
 *
 * @property viewModel owner of the HTTP manager
 * @property bean project whose number is sent
 * @property onResult receives the image bean, or null
 */
internal class TowerImgRequest(
    private val viewModel: HttpViewModelImpl,
    private val bean: ProjectDetailBean,
    private val onResult: (TowerImgBean?) -> Unit
) : () -> Unit {
    private fun requestTowerImg() {
        val httpManager = viewModel.getHttpManagerAccess()
        val bodyParams = mutableMapOf<String, String>()
        // The !! relies on the caller having checked projectNo; TowerImgLambda does so before
        // starting the thread.
        bodyParams["projectNo"] = bean.projectNo!!
        // TowerImgCallback maps failures and other result types to null.
        httpManager.deleteAuthorized(bodyParams, "/dm/app/tcmonitor/find/img", TowerImgCallback(onResult), TowerImgBean::class.java)
    }

    override fun invoke() {
        requestTowerImg()
    }
}
