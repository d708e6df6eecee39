/*
 * Reduces a status reply to true only when the payload equals the string "1". Any other payload,
 * such as "0", the number 1 or null, gives false, and failure gives null.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import app.image2.ResultCallback

internal class AIBoxStatusCallback(
    private val callback: (Boolean?) -> Unit
) : ResultCallback {
    override fun onSuccess(data: Any?) {
        callback(data == "1")
    }
    
    override fun onFailure(data: Any?) {
        callback(null)
    }
}
