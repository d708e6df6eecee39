/*
 * Adapts ResultCallback to a Boolean lambda. Success gives true only for a result equal to Int 1,
 * so a Long 1 or any other value gives false. Failure gives null.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import app.image2.ResultCallback

internal class BooleanResultCallback(private val callback: (Boolean?) -> Unit) :
    ResultCallback {
    // An answer of 1 means true
    override fun onSuccess(result: Any?) =
        callback.invoke(
            result == 1
        )

    override fun onFailure(error: Any?) =
        callback.invoke(null)
}
