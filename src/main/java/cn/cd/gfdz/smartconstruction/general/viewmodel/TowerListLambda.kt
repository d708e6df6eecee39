package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.smartconstruction.model.ProjectDetailBean
import cn.cd.gfdz.smartconstruction.model.TowerBean
import kotlin.concurrent.thread

/**
 * Once the project detail is known, requests the tower crane devices on a background thread.
 * Reports an empty array when the project number is missing.
 *
 * @property onResult receives the devices
 * @property viewModel owner of the HTTP manager
 */
internal class TowerListLambda(
    private val onResult: (Array<TowerBean>) -> Unit,
    private val viewModel: HttpViewModelImpl
) : (ProjectDetailBean?) -> Unit {
    private fun onProjectTowerList(projectBean: ProjectDetailBean?) {
        // A missing project or number is reported as an empty array, the same way
        // TowerListCallback reports failures, so callers need no null check.
        if (projectBean?.projectNo == null) {
            onResult(emptyArray<TowerBean>())
            return
        }

        // TowerListRequest uses projectNo!!, which holds only after the check above.
        thread(
            start = true,
            block = TowerListRequest(
                viewModel = viewModel,
                bean = projectBean,
                onResult = onResult
            )
        )
    }

    override fun invoke(bean: ProjectDetailBean?) {
        onProjectTowerList(bean)
    }
}
