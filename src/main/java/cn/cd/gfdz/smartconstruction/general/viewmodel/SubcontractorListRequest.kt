/*
 * Sends a subcontractor query whose body is the caller's map serialized to JSON unchanged, so the
 * caller supplies every key and value. SubcontractorListCallback unwraps the SubcontractorList
 * reply.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.smartconstruction.model.SubcontractorDetailBean
import cn.cd.gfdz.smartconstruction.model.SubcontractorList

internal class SubcontractorListRequest(
    private val impl: HttpViewModelImpl,
    private val map: Map<String, Any>,
    private val callback: (Array<SubcontractorDetailBean>?) -> Unit
) : () -> Unit {
    private fun requestSubcontractorList() {
        HttpViewModelImpl.getHttpManagerAccess(impl).patchAuthorized(
            impl.gson.toJson(map),
            "/subcontractor/app/subQuery",
            SubcontractorListCallback(callback),
            SubcontractorList::class.java)
    }

    /**
     * The map is serialized at each call, not at construction.
     */
    override fun invoke() = requestSubcontractorList()
}
