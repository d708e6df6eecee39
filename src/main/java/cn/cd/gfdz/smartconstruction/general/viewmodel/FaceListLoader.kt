/*
 * Loads a project's face device list and reports both the devices and the online and offline
 * counts. A null project or projectNo short-circuits to an empty array on the caller's thread,
 * with no request. Otherwise a new thread issues the request and the callback routes the response.
 * onResult always receives an array, never null, and onCounts follows only when the response is a
 * FaceList.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.smartconstruction.model.FaceBean
import cn.cd.gfdz.smartconstruction.model.FaceList
import cn.cd.gfdz.smartconstruction.model.ProjectDetailBean
import app.image2.ResultCallback
import kotlin.concurrent.thread

internal class FaceListLoader(
    private val onResult: (Array<FaceBean>) -> Unit,
    private val viewModel: HttpViewModelImpl,
    private val onCounts: (Long, Long) -> Unit
) : (ProjectDetailBean?) -> Unit {
    override fun invoke(bean: ProjectDetailBean?) {
        if (bean == null || bean.projectNo == null) {
            onResult(emptyArray())
        } else {
            // thread(true) starts the thread at once, so invoke returns without waiting for the
            // request.
            thread(true) {
                viewModel.getHttpManagerAccess().putAuthorized(
                    mutableMapOf("projectNo" to bean.projectNo!!),
                    "/dm/app/frmonitor/obtain/device/infos",
                    object : ResultCallback {
                        override fun onSuccess(o: Any?) {
                            try {
                                if (o != null && o is FaceList) {
                                    val infos = o.infos
                                    if (infos == null || infos.isEmpty()) {
                                        onResult.invoke(emptyArray())
                                    } else {
                                        onResult.invoke(infos)
                                    }
                                } else {
                                    onResult.invoke(emptyArray())
                                }
                                // Online and offline device counts, missing values count as zero
                                (o as? FaceList)?.run {
                                    // Counts are reported after onResult, so whatever onResult
                                    // triggers runs before the counts arrive. If onResult throws,
                                    // the catch reports an empty array and onCounts is skipped.
                                    onCounts(onlineNum ?: 0L, offlineNum ?: 0L)
                                }
                            } catch (e: Exception) {
                                onResult.invoke(emptyArray())
                            }
                        }

                        override fun onFailure(o: Any?) {
                            onResult.invoke(emptyArray())
                        }
                    },
                    FaceList::class.java
                )
            }
        }
    }
}
