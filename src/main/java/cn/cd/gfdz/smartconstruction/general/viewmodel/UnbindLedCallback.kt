/*
 * Reports true only when the server returns data equal to 1; any other result, or a failure,
 * reports false.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import app.image2.ResultCallback

class UnbindLedCallback(private val callback: (Boolean) -> Unit) : ResultCallback {
    override fun onSuccess(data: Any?) {
        callback(data == 1)
    }

    override fun onFailure(data: Any?) {
        callback(false)
    }
}
