/*
 * Adapts ResultCallback to a CheckBean lambda, passing null on failure.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import app.image2.ResultCallback
import cn.cd.gfdz.smartconstruction.model.CheckBean

internal class CheckBeanCallback(private val callback: (CheckBean?) -> Unit) :
    ResultCallback {
    override fun onSuccess(result: Any?) {
        try {
            // A null result, or one that is not a CheckBean, fails this cast, and the catch turns
            // it into null.
            callback.invoke(result as CheckBean)
        } catch (e: Exception) {
            callback.invoke(null)
        }
    }

    override fun onFailure(error: Any?) =
        callback.invoke(null)
}
