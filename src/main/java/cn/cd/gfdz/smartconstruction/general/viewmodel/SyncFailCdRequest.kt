/*
 * Asks for the persons whose sync failed for one project number. It posts a one-entry map through
 * postAuthorized and reads the reply as a PersonCdErrorBean array. SyncFailCdCallback then keeps
 * only the entries about the liveness check.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.smartconstruction.model.PersonCdErrorBean

internal class SyncFailCdRequest(
    private val impl: HttpViewModelImpl,
    private val projectNo: String,
    private val callback: (Array<PersonCdErrorBean>?) -> Unit
) : () -> Unit {
    private fun requestSyncFailPersons() {
        HttpViewModelImpl.getHttpManagerAccess(impl).postAuthorized(
            mutableMapOf("projectNo" to projectNo),
            "/people/app/getSynPersonFailList",
            SyncFailCdCallback(callback),
            Array<PersonCdErrorBean>::class.java)
    }

    override fun invoke() = requestSyncFailPersons()
}
