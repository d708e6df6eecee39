/*
 * Passes the result on as a TowerStatisticBean, or null when the value is of another type or the
 * request fails.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import app.image2.ResultCallback
import cn.cd.gfdz.smartconstruction.model.TowerStatisticBean

class TowerStatisticCallback internal constructor(
    private val onResult: (TowerStatisticBean?) -> Unit
) : ResultCallback {
    override fun onSuccess(resultBean: Any?) {
        try {
            // `as?` gives null rather than throwing when the type does not match.
            onResult.invoke(resultBean as? TowerStatisticBean)
        } catch (e: Exception) {
            onResult.invoke(null)
        }
    }

    override fun onFailure(error: Any?) {
        onResult.invoke(null)
    }
}
