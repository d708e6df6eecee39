/*
 * Unwraps an ElevatorWarnList reply into its array of ElevatorWarnBean for the callback. The
 * callback gets an empty array on failure, on a null or empty list, or on a payload of the wrong
 * type.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import app.image2.ResultCallback
import cn.cd.gfdz.smartconstruction.model.ElevatorWarnBean
import cn.cd.gfdz.smartconstruction.model.ElevatorWarnList

internal class ElevatorWarnListCallback(
    private val callback: (Array<ElevatorWarnBean>) -> Unit
) : ResultCallback {
    override fun onSuccess(data: Any?) {
        try {
            // Unlike a safe cast, this cast throws on a null or differently typed payload; the
            // catch turns that into an empty array.
            val eventList = data as ElevatorWarnList
            val eventArray = eventList.list
            if (eventArray != null && eventArray.isNotEmpty()) {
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
