/*
 * Requests one page of the group list for a project, filtered by optional subcontractor, keyword
 * and leader name, and delivers the ClassListDetailBean array to onResult. This loader starts no
 * thread, so the request call runs on whichever thread invokes it. A missing project, a failed
 * request, a response of another type, or a missing or empty list is reported as null rather than
 * an empty array.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.smartconstruction.model.ClassList
import cn.cd.gfdz.smartconstruction.model.ClassListDetailBean
import cn.cd.gfdz.smartconstruction.model.ProjectDetailBean
import app.image2.ResultCallback

internal class GroupListLoader(
    private val onResult: (Array<ClassListDetailBean>?) -> Unit,
    private val viewModel: HttpViewModelImpl,
    private val page: Long,
    private val pageSize: Int,
    private val subcontractor: String?,
    private val keyWord: String?,
    private val leaderName: String?
) : (ProjectDetailBean?) -> Unit {

    override fun invoke(bean: ProjectDetailBean?) {
        val projectNo = bean?.projectNo
        if (projectNo == null) {
            onResult(null)
        } else {
            // The filters are serialized and sent as the request body
            viewModel.getHttpManagerAccess().patchAuthorized(
                viewModel.gson.toJson(
                    mutableMapOf(
                        "localPage" to page,
                        "pageSize" to pageSize,
                        "projectID" to projectNo
                    ).apply {
                        // Each filter is added only when non-null, so the JSON carries just the
                        // keys that have a value, and projectNo goes out under the key projectID.
                        // For example, page 2, pageSize 20 with only keyWord set yields four keys:
                        // localPage, pageSize, projectID and keyWord.
                        subcontractor?.let {
                            set("subcontractor", it)
                        }
                        keyWord?.let {
                            set("keyWord", it)
                        }
                        leaderName?.let {
                            set("leaderName", it)
                        }
                    }
                ),
                "/group/app/groupList",
                object : ResultCallback {
                    override fun onSuccess(o: Any?) {
                        // The list is delivered only when it is present and non-empty; every other
                        // response falls through to the null call below.
                        if (o != null && o is ClassList) {
                            val list = o.list
                            if (list != null && list.isNotEmpty()) {
                                onResult.invoke(o.list)
                                return
                            }
                        }
                        onResult.invoke(null)
                    }

                    override fun onFailure(o: Any?) {
                        onResult.invoke(null)
                    }
                },
                ClassList::class.java
            )
        }
    }
}
