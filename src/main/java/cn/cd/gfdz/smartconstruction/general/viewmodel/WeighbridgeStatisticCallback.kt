package cn.cd.gfdz.smartconstruction.general.viewmodel

import app.image2.ResultCallback
import cn.cd.gfdz.smartconstruction.model.WeighbridgeStatisticBean

/**
 * Any result that is not a WeighbridgeStatisticBean yields null, and so does every call to onFailure.
 */
internal class WeighbridgeStatisticCallback(
    private val callback: (WeighbridgeStatisticBean?)->Unit
): ResultCallback {

    override fun onSuccess(result: Any?) {
        if (result is WeighbridgeStatisticBean) {
            callback(result)
        } else {
            callback(null)
        }
    }

    override fun onFailure(errorObject: Any?) {
        callback(null)
    }

}
