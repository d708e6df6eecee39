/*
 * Casts the response to an array of system messages. An empty array, a failed cast or a failure
 * all give the callback null.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.smartconstruction.model.SystemNewsBean
import app.image2.ResultCallback

class SystemMsgCallback(
    private val callback: (Array<SystemNewsBean>?) -> Unit
) : ResultCallback {

    override fun onSuccess(bean: Any?) {
        try {
            val beans = bean as Array<SystemNewsBean>
            callback(if (beans.isNotEmpty()) beans else null)
        } catch (_: Exception) {
            callback(null)
        }
    }

    override fun onFailure(msg: Any?) {
        callback(null)
    }
}
