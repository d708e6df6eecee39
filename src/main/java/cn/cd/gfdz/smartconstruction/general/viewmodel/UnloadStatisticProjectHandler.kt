/*
 * Takes a ProjectDetailBean and sends its project number through putAuthorized on a new thread.
 * UnloadStatisticCallback then hands the caller the bean or null.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.smartconstruction.model.ProjectDetailBean
import cn.cd.gfdz.smartconstruction.model.UnloadStatisticBean
import kotlin.concurrent.thread

internal class UnloadStatisticProjectHandler(
    private val callback: (UnloadStatisticBean?)->Unit,
    private val viewModel: HttpViewModelImpl
): (ProjectDetailBean?)->Unit {

    override fun invoke(projectDetailBean: ProjectDetailBean?) {
        val no = projectDetailBean?.projectNo
        if (no != null) {
            thread {
                viewModel.httpManager.putAuthorized(
                    mutableMapOf("projectNo" to no),
                    "dm/app/upmonitor/find/total/num",
                    UnloadStatisticCallback(callback),
                    UnloadStatisticBean::class.java
                )
            }
        } else {
            // With no project number, no request is made and null is delivered on the calling
            // thread.
            callback(null)
        }
    }

}
