/*
 * Handles a ProjectDetailBean by requesting one page of weighbridge event records for its project
 * number on a new thread, with optional str and date filters. WeighbridgeEventListCallback turns
 * the reply into a non-null array. A missing project number yields an empty array immediately.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.smartconstruction.model.ProjectDetailBean
import cn.cd.gfdz.smartconstruction.model.WeighbridgeEventBean
import cn.cd.gfdz.smartconstruction.model.WeighbridgeEventList
import kotlin.concurrent.thread

internal class WeighbridgeEventListProjectHandler(
    private val callback: (Array<WeighbridgeEventBean>)->Unit,
    private val viewModel: HttpViewModelImpl,
    private val pageNum: Long,
    private val str: String?,
    private val date: String?
): (ProjectDetailBean?)->Unit {

    override fun invoke(projectDetailBean: ProjectDetailBean?) {
        val no = projectDetailBean?.projectNo
        if (no != null) {
            thread {
                viewModel.httpManager.deleteAuthorized(mutableMapOf<String, Any>().apply {
                    this["projectNo"] = no
                    this["pageNum"] = pageNum
                    // Page size is fixed at 10; only pageNum varies between calls.
                    this["pageSize"] = 10
                    // Null filters are left out of the map rather than sent as null.
                    if (str != null) {
                        this["str"] = str
                    }
                    if (date != null) {
                        this["date"] = date
                    }
                    },
                    "/dm/app/cmonitor/query/record/str",
                    WeighbridgeEventListCallback(callback),
                    WeighbridgeEventList::class.java
                )
            }
        } else {
            callback(arrayOf())
        }
    }
}
