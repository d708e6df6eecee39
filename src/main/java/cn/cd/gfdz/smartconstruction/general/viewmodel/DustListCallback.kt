/*
 * Passes a dust reading array from the HTTP result to the callback. It replaces failure, a payload
 * of another type and an empty reply with an empty array, so the callback never sees null.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import app.image2.ResultCallback
import cn.cd.gfdz.smartconstruction.model.DustBean

internal class DustListCallback(
    private val callback: (Array<DustBean>) -> Unit
) : ResultCallback {
    override fun onSuccess(data: Any?) {
        try {
            // A null or non-array payload makes this cast throw, and the catch turns that into an
            // empty array.
            val eventArray = data as Array<DustBean>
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
