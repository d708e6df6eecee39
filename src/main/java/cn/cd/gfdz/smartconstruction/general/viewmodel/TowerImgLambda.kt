package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.smartconstruction.model.ProjectDetailBean
import cn.cd.gfdz.smartconstruction.model.TowerImgBean
import kotlin.concurrent.thread

/**
 * Once the project detail is known, requests the tower crane image on a background thread.
 * Reports null when the project number is missing.
 *
 * @property onResult receives the image bean, or null
 * @property viewModel owner of the HTTP manager
 */
internal class TowerImgLambda(
    private val onResult: (TowerImgBean?) -> Unit,
    private val viewModel: HttpViewModelImpl
) : (ProjectDetailBean?) -> Unit {
    private fun onProjectTowerImg(projectBean: ProjectDetailBean?) {
        // A null project or project number is answered with null on the calling thread, and no
        // thread or request is started.
        if (projectBean?.projectNo == null) {
            onResult(null)
            return
        }

        // TowerImgRequest dereferences projectNo with !!, so it must only be built after the check
        // above.
        thread(
            start = true,
            block = TowerImgRequest(
                viewModel = viewModel,
                bean = projectBean,
                onResult = onResult
            )
        )
    }

    override fun invoke(bean: ProjectDetailBean?) {
        onProjectTowerImg(bean)
    }
}
