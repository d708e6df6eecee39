/*
 * Builds and sends the worker list query for one page of a project. When invoked, it serializes
 * the page, size, project id and any filters that are set to JSON with the view model's gson. It
 * sends that through patchAuthorized, and PersonListCallback turns the PersonList reply into an
 * array or null.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.smartconstruction.model.PersonList
import cn.cd.gfdz.smartconstruction.model.PersonModifyDetailBean

internal class PersonListRequest(
    private val impl: HttpViewModelImpl,
    private val localPage: Long,
    private val pageSize: Int,
    private val projectId: String,
    private val subcontractor: String?,
    private val workType: String?,
    private val group: String?,
    private val workStatus: Int?,
    private val keyWord: String?,
    private val callback: (Array<PersonModifyDetailBean>?) -> Unit
) : () -> Unit {
    private fun requestPersonList() {
        // Optional filters are only sent when set
        HttpViewModelImpl.getHttpManagerAccess(impl).patchAuthorized(impl.gson.toJson(buildMap<String, Any> {
            put("localPage", localPage)
            put("pageSize", pageSize)
            // The key is spelled projectID here, not projectId as in the LED and role requests.
            put("projectID", projectId)
            if (subcontractor != null) put("subcontractor", subcontractor)
            if (workType != null) put("workType", workType)
            if (group != null) put("group", group)
            // workStatus is an Int, so gson writes it as a JSON number, while the other filters go
            // out as strings.
            if (workStatus != null) put("workStatus", workStatus)
            if (keyWord != null) put("keyWord", keyWord)
        }), "/people/app/wokerList", PersonListCallback(callback), PersonList::class.java)
    }

    /**
     * Each call sends a new request with the same parameters and a new PersonListCallback.
     */
    override fun invoke() = requestPersonList()
}
