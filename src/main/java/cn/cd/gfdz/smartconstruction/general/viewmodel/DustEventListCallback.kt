/*
 * Unwraps a DustEventList reply into its array of DustEventBean and hands it to the callback,
 * which always receives an array. Failure, a payload of another type, a null list or an empty list
 * all give an empty one, so callers cannot tell an error from having no events.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import app.image2.ResultCallback
import cn.cd.gfdz.smartconstruction.model.DustEventBean
import cn.cd.gfdz.smartconstruction.model.DustEventList

internal class DustEventListCallback(
    private val callback: (Array<DustEventBean>) -> Unit
) : ResultCallback {
    override fun onSuccess(data: Any?) {
        try {
            // The safe cast yields null instead of throwing when the payload has another type.
            val eventList = data as? DustEventList
            if (eventList != null) {
                val eventArray = eventList.list
                if (eventArray!= null && eventArray.isNotEmpty()) {
                    callback(eventArray)
                } else {
                    callback(emptyArray())
                }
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
