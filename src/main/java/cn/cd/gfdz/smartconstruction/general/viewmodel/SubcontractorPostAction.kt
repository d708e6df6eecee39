/*
 * An action run on a new thread that posts subcontractor details to the insert-subcontractor path
 * through patchAuthorized. The reply goes to the optional callback.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import app.image2.ResultCallback
import cn.cd.gfdz.smartconstruction.model.ProjectDetailBean
import org.json.JSONObject

internal class SubcontractorPostAction(
    private val viewModel: HttpViewModelImpl, private val bodyJson: String,
    private val callback: ResultCallback?, private val project: ProjectDetailBean
) : () -> Unit {
    fun postSubcontractor() {
        // Parses the Gson body back into a JSONObject so projectId can be set to the project's
        // projectNo, replacing any projectId already present.
        viewModel.httpManagerInitializer.patchAuthorized(
            JSONObject(bodyJson).apply { put("projectId", project.projectNo) }.toString(),
            "/subcontractor/app/insertSub",
            callback,
            Any::class.java
        )
    }

    override fun invoke() {
        postSubcontractor()
    }
}
