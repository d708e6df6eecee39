/*
 * Takes project details and reports null right away when there is no project number. Otherwise it
 * starts a background thread that runs AIBoxListRequest for that number.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.smartconstruction.model.AIDeviceBean
import cn.cd.gfdz.smartconstruction.model.ProjectDetailBean
import kotlin.concurrent.thread

internal class AIBoxListProjectLambda(
    private val callback: (Array<AIDeviceBean>?) -> Unit,
    private val viewModel: HttpViewModelImpl
) : (ProjectDetailBean?) -> Unit {
    override fun invoke(bean: ProjectDetailBean?) {
        if (bean?.projectNo == null) {
            callback(null)
            return
        }
        val projectNo = bean.projectNo
        if (projectNo != null) {
            // thread(true) starts the thread at once, so invoke returns before the request is
            // sent.
            thread(true) {
                AIBoxListRequest(viewModel, projectNo, callback).invoke()
            }
        }
    }
}
