/*
 * Hands an ElevatorDriverBean reply to the callback. It passes null on failure or for any payload
 * that is not that type, including a null payload, because the safe cast below does not throw.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import app.image2.ResultCallback
import cn.cd.gfdz.smartconstruction.model.ElevatorDriverBean

internal class ElevatorDriverCallback(
    private val callback: (ElevatorDriverBean?) -> Unit
) : ResultCallback {
    override fun onSuccess(data: Any?) {
        try {
            val driverBean = data as? ElevatorDriverBean
            if (driverBean != null) {
                callback(driverBean)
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
