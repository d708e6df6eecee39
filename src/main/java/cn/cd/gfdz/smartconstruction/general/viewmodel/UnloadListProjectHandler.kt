/*
 * Turns a ProjectDetailBean into a paged unload-list request. When the bean has a project number,
 * it builds the query map and hands it to the HTTP manager on a new thread, with
 * UnloadListCallback wrapping the caller's callback. Without a number, the callback gets an empty
 * array at once.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.smartconstruction.model.ProjectDetailBean
import cn.cd.gfdz.smartconstruction.model.UnloadBean
import cn.cd.gfdz.smartconstruction.model.UnloadList
import kotlin.concurrent.thread

internal class UnloadListProjectHandler(
    private val callback: (Array<UnloadBean>)->Unit,
    private val viewModel: HttpViewModelImpl,
    private val pageNum: Long,
    private val name: String?
): (ProjectDetailBean?)->Unit {

    override fun invoke(projectDetailBean: ProjectDetailBean?) {
        val no = projectDetailBean?.projectNo
        if (no != null) {
            // Each call starts its own thread, so invoke returns before the request is sent.
            thread {
                viewModel.httpManager.deleteAuthorized(mutableMapOf<String, Any>().apply {
                    this["projectNo"] = no
                    this["pageNum"] = pageNum
                    this["pageSize"] = 10
                    // When name is null the key is left out rather than sent as null.
                    if (name != null) {
                        this["name"] = name
                    }
                    },
                    "/dm/app/upmonitor/select/device/param",
                    UnloadListCallback(callback),
                    UnloadList::class.java
                )
            }
        } else {
            callback(arrayOf())
        }
    }
}
