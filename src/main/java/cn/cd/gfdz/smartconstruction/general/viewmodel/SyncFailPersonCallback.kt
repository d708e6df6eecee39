/*
 * Unwraps a PersonList reply from the failed-sync query into its PersonModifyDetailBean entries.
 * Any other type, a null or empty list, and a failure are all reported as null.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.smartconstruction.model.PersonList
import cn.cd.gfdz.smartconstruction.model.PersonModifyDetailBean
import app.image2.ResultCallback

internal class SyncFailPersonCallback(
    private val callback: (Array<PersonModifyDetailBean>?) -> Unit
) : ResultCallback {
    override fun onSuccess(bean: Any?) = when(bean) {
        is PersonList -> {
            callback(bean.list?.takeIf { it.isNotEmpty() })
        }
        else -> {
            callback(null)
        }
    }

    override fun onFailure(bean: Any?) = callback(null)
}
