/*
 * Sends the paged failed-sync person query for one project, serializing page, size, project id and
 * an optional keyword to JSON with the view model's gson. It goes through patchAuthorized, and
 * SyncFailPersonCallback unwraps the PersonList reply.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.smartconstruction.model.PersonList
import cn.cd.gfdz.smartconstruction.model.PersonModifyDetailBean

internal class SyncFailPersonRequest(
    private val impl: HttpViewModelImpl,
    private val localPage: Long,
    private val pageSize: Int,
    private val projectId: String,
    private val keyWord: String?,
    private val callback: (Array<PersonModifyDetailBean>?) -> Unit
) : () -> Unit {
    private fun requestSyncFailPersonQuery() {
        HttpViewModelImpl.getHttpManagerAccess(impl).patchAuthorized(impl.gson.toJson(buildMap<String, Any> {
            put("localPage", localPage)
            put("pageSize", pageSize)
            // As in the worker list query, the key is projectID.
            put("projectID", projectId)
            // A null keyword leaves the key out of the JSON entirely, rather than sending it as
            // null.
            if (keyWord != null) put("keyWord", keyWord)
        }), "/people/app/getSynPersonFailQuery", SyncFailPersonCallback(callback), PersonList::class.java)
    }

    override fun invoke() = requestSyncFailPersonQuery()
}
