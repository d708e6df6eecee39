/*
 * Delivers the elevator array from an HTTP result to the callback. It substitutes an empty array
 * on failure, on an empty reply, or when the payload is not an ElevatorBean array, since that cast
 * throws into the catch.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import app.image2.ResultCallback
import cn.cd.gfdz.smartconstruction.model.ElevatorBean

internal class ElevatorListCallback(
    private val callback: (Array<ElevatorBean>) -> Unit
) : ResultCallback {
    override fun onSuccess(data: Any?) {
        try {
            val eventArray = data as Array<ElevatorBean>
            if (eventArray.isNotEmpty()) {
                callback(eventArray)
            } else {
                callback(emptyArray())
            }
        } catch (_: Exception) {
            callback(emptyArray())
        }
    }
    
    override fun onFailure(data: Any?) {
        callback(emptyArray())
    }
}
