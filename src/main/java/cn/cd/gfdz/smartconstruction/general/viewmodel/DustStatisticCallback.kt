/*
 * Passes a DustStatisticBean reply to the callback, or null when the call fails or the payload has
 * another type.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import app.image2.ResultCallback
import cn.cd.gfdz.smartconstruction.model.DustStatisticBean

internal class DustStatisticCallback(
    private val callback: (DustStatisticBean?) -> Unit
) : ResultCallback {
    override fun onSuccess(data: Any?) {
        try {
            // The safe cast returns null instead of throwing, so a payload of the wrong type ends
            // in the else branch.
            val statisticBean = data as? DustStatisticBean
            if (statisticBean != null) {
                callback(statisticBean)
            } else {
                callback(null)
            }
        } catch (_: Exception) {
            callback(null)
        }
    }
    override fun onFailure(data: Any?) {
        callback(null)
    }
}
