package cn.cd.gfdz.smartconstruction.general.viewmodel

import app.image2.ResultCallback
import cn.cd.gfdz.smartconstruction.model.UnloadStatisticBean

/**
 * Any result that is not an UnloadStatisticBean yields null, and so does every call to onFailure.
 */
internal class UnloadStatisticCallback(
    private val callback: (UnloadStatisticBean?)->Unit
): ResultCallback {

    override fun onSuccess(result: Any?) {
        if (result is UnloadStatisticBean) {
            callback(result)
        } else {
            callback(null)
        }
    }

    override fun onFailure(errorObject: Any?) {
        callback(null)
    }

}
