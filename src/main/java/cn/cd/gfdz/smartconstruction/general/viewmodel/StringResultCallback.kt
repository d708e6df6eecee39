/*
 * Adapts ResultCallback to a String lambda. A String result passes through, while any other
 * result, or a failure, gives null.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import app.image2.ResultCallback

internal class StringResultCallback(private val callback: (String?) -> Unit) :
    ResultCallback {
    override fun onSuccess(result: Any?) =
        callback.invoke(
            if (result is String) result else null
        )

    override fun onFailure(error: Any?) =
        callback.invoke(null)
}
