/*
 * Filters the failed-sync records for the callback. Unlike the other callbacks, it reports every
 * failure, bad result and empty outcome as an empty array and never as null.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.smartconstruction.model.PersonCdErrorBean
import app.image2.ResultCallback

internal class SyncFailCdCallback(
    private val callback: (Array<PersonCdErrorBean>?) -> Unit
) : ResultCallback {
    override fun onSuccess(bean: Any?) {
        try {
            val arr = bean as Array<PersonCdErrorBean>
            // Keep only entries whose result info mentions the liveness check
            callback(arr.filter {
                // A record with a null resultInfo gives null == true, which is false, so it is
                // dropped.
                it.resultInfo?.contains("活体") == true
            }.toTypedArray().takeIf { it.isNotEmpty() } ?: emptyArray())
        } catch (e: Exception) {
            // A null bean or anything but a PersonCdErrorBean array lands here.
            callback(arrayOf())
        }
    }

    override fun onFailure(bean: Any?) {
        callback(arrayOf())
    }
}
