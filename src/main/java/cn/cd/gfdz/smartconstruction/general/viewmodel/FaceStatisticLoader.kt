/*
 * Loads a project's in/out totals and passes them to onResult as a FaceStatisticBean, or null. A
 * missing project or projectNo yields null immediately on the caller's thread. Otherwise the
 * request is sent from a newly started thread. Failure, a response of another type, and an
 * exception thrown while delivering the result all end in onResult(null), so null is the only
 * failure signal the receiver gets.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.smartconstruction.model.FaceStatisticBean
import cn.cd.gfdz.smartconstruction.model.ProjectDetailBean
import app.image2.ResultCallback
import kotlin.concurrent.thread

internal class FaceStatisticLoader(
    private val onResult: (FaceStatisticBean?) -> Unit,
    private val viewModel: HttpViewModelImpl
) : (ProjectDetailBean?) -> Unit {
    override fun invoke(bean: ProjectDetailBean?) {
        if (bean == null || bean.projectNo == null) {
            onResult(null)
        } else {
            thread(true) {
                viewModel.getHttpManagerAccess().deleteAuthorized(
                    mutableMapOf("projectNo" to bean.projectNo!!),
                    "/dm/app/frmonitor/find/inout/total",
                    object : ResultCallback {
                        override fun onSuccess(o: Any?) {
                            try {
                                if (o != null && o is FaceStatisticBean) {
                                    onResult.invoke(o)
                                } else {
                                    onResult.invoke(null)
                                }
                            } catch (e: Exception) {
                                onResult.invoke(null)
                            }
                        }

                        override fun onFailure(o: Any?) {
                            onResult.invoke(null)
                        }
                    },
                    FaceStatisticBean::class.java
                )
            }
        }
    }
}
