/*
 * Asks the dust info endpoint for the project's readings through httpManager.putAuthorized. It
 * expects an array of DustBean, which DustListCallback checks before the callback sees it.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.smartconstruction.model.DustBean
import cn.cd.gfdz.smartconstruction.model.ProjectDetailBean

internal class DustListRequest(
    private val viewModel: HttpViewModelImpl,
    private val bean: ProjectDetailBean,
    private val callback: (Array<DustBean>) -> Unit
) : () -> Unit {
    override fun invoke() {
        viewModel.httpManager.putAuthorized(
            map = mapOf("projectNo" to bean.projectNo!!),
            url = "/dm/app/dust/obtain/dust/infos",
            callback = DustListCallback(callback),
            tClass = Array<DustBean>::class.java
        )
    }
}
