/*
 * Loads one page of camera live streams for the selected project and reports the list, or null, to
 * the callback. A missing project number reports null at once on the caller's thread. Otherwise a
 * new thread issues the request with the page parameters, and the flag picks one of two endpoints.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.smartconstruction.model.CameraBean
import cn.cd.gfdz.smartconstruction.model.LiveBean
import cn.cd.gfdz.smartconstruction.model.ProjectDetailBean
import app.image2.ResultCallback
import kotlin.concurrent.thread

class CameraLiveListLoader(
    private val callback: (Array<LiveBean>?) -> Unit,
    private val impl: HttpViewModelImpl,
    private val pageNum: Long,
    private val pageSize: Int,
    private val useDefaultEndpoint: Boolean
) : (ProjectDetailBean?) -> Unit {
    override fun invoke(bean: ProjectDetailBean?) {
        val projectId = bean?.projectNo
        if (projectId == null) {
            callback(null)
            return
        }
        thread(start = true) {
            val params = mutableMapOf<String, Any?>(
                "pageNum" to pageNum,
                "pageSize" to pageSize,
                "projectNo" to projectId
            )
            // With useDefaultEndpoint false, the path gets the /dahua suffix; the response is
            // parsed as CameraBean.
            impl.httpManager.putAuthorized(
                params,
                if (useDefaultEndpoint) "dm/app/camera/obtain/camera/lives" else "dm/app/camera/obtain/camera/lives/dahua",
                object : ResultCallback {
                    override fun onSuccess(bean: Any?) {
                        // A missing or empty list is reported as null, the same as a failure, so
                        // callers cannot tell them apart.
                        if (bean != null && bean is CameraBean && !bean.list.isNullOrEmpty()) {
                            callback(bean.list)
                        } else {
                            callback(null)
                        }
                    }

                    override fun onFailure(msg: Any?) {
                        callback(null)
                    }
                },
                CameraBean::class.java
            )
        }
    }
}
