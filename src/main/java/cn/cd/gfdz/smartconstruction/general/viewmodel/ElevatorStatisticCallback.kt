/*
 * Passes an ElevatorStatisticBean reply to the callback, or null on failure. The safe cast also
 * makes any other payload type null, without throwing, so no try block is needed.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import app.image2.ResultCallback
import cn.cd.gfdz.smartconstruction.model.ElevatorStatisticBean

internal class ElevatorStatisticCallback(
    private val callback: (ElevatorStatisticBean?) -> Unit
) : ResultCallback {
    override fun onSuccess(data: Any?) {
        val statisticBean = data as? ElevatorStatisticBean
        if (statisticBean != null) {
            callback(statisticBean)
        } else {
            callback(null)
        }
    }
    
    override fun onFailure(data: Any?) {
        callback(null)
    }
}
