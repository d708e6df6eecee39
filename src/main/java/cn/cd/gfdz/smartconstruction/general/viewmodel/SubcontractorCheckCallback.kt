/*
 * Adapts ResultCallback to a Boolean lambda. Only a Boolean result is passed on unchanged, and any
 * other result, or a failure, gives null.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import app.image2.ResultCallback

internal class SubcontractorCheckCallback(private val callback: (Boolean?) -> Unit) :
    ResultCallback {
    override fun onSuccess(result: Any?) {
        if (result != null && result is Boolean)
            callback.invoke(result)
        else callback.invoke(null)
    }

    override fun onFailure(error: Any?) =
        callback.invoke(null)
}
