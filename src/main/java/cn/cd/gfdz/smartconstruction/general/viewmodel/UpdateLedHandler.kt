/*
 * Saves an LED display's settings for the chosen project: when invoked with a project, it builds a
 * JSON body on a new thread and sends it by authorized PATCH, expecting an int result. The
 * listener gets one of three answers.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import app.image2.ResultCallback
import cn.cd.gfdz.smartconstruction.model.ProjectDetailBean
import kotlin.concurrent.thread

/**
 * 更新LED数据，选中项目
 */
class UpdateLedHandler(
    private val callback: (Boolean?) -> Unit,
    private val viewModel: HttpViewModelImpl,
    private val deviceName: String?,
    private val showType: Int,
    private val deviceModel: String?,
    private val deviceUniqueCode: String?,
    private val content: String?,
    private val width: Int,
    private val height: Int,
    private val id: Long?,
) : (ProjectDetailBean?) -> Unit {

    override fun invoke(project: ProjectDetailBean?) {
        onProjectSelected(project)
    }

    private fun onProjectSelected(project: ProjectDetailBean?) {
        val projectId = project?.projectId
        // With no project id the listener gets false at once, on the calling thread, and nothing
        // is sent.
        if (projectId == null) {
            callback(false) // 未选择项目
            return
        }

        val projectIdLong = projectId.toLong()

        // 构建请求数据
        thread(start = true) {

            val requestData = mutableMapOf<String, Any?>(
                "deviceName" to deviceName,
                "projectId" to projectIdLong,
                "showType" to showType,
                "deviceModel" to deviceModel,
                "deviceUniqueCode" to deviceUniqueCode,
                "content" to content,
                "width" to width,
                "height" to height,
            )
            // The id key appears in the body only when an id was given.
            if (id != null) {
                requestData["id"] = id
            }

            val requestBody = viewModel.gson.toJson(requestData)

            HttpViewModelImpl.getHttpManagerAccess(viewModel).patchAuthorized(
                requestBody,
                "/app/custom/led/save",
                object : ResultCallback {
                    // A response of 1 gives true; 0 or any other value gives false.
                    override fun onSuccess(data: Any?) {
                        callback(data == 1)
                    }

                    override fun onFailure(data: Any?) {
                        // Null rather than false marks a failed request, so callers can tell it
                        // apart from a result other than 1.
                        callback(null)
                    }
                },
                Int::class.javaPrimitiveType!!,
            )
        }
    }
}
