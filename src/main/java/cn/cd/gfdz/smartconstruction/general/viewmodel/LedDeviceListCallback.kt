/*
 * Adapts a ResultCallback response into a LedDetailBean array for onResult, and reports null for
 * failures, for a response that is not such an array, and for an empty array.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.smartconstruction.model.LedDetailBean
import app.image2.ResultCallback

class LedDeviceListCallback(
    private val onResult: (Array<LedDetailBean>?) -> Unit
) : ResultCallback {
    override fun onSuccess(o: Any?) {
        try {
            val devices = o as Array<LedDetailBean>
            onResult.invoke(if (devices.isNotEmpty()) devices else null)
        } catch (e: Exception) {
            onResult.invoke(null)
        }
    }

    override fun onFailure(o: Any?) {
        onResult.invoke(null)
    }
}
