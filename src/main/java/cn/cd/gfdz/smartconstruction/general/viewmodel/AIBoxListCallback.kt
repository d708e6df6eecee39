/*
 * Turns the HTTP result for the AI box device list into one call of a plain function, passing on
 * the device array or null.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import app.image2.ResultCallback
import cn.cd.gfdz.smartconstruction.model.AIDeviceBean

internal class AIBoxListCallback(
    private val callback: (Array<AIDeviceBean>?) -> Unit
) : ResultCallback {
    override fun onSuccess(data: Any?) {
        try {
            // A null or non-array payload makes this cast throw, which the catch below reports as
            // null.
            val boxArray = data as Array<AIDeviceBean>
            if (boxArray.isNotEmpty()) {
                callback(boxArray)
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
