/*
 * Passes tower devices to the lambda, which TowerListRequest supplies. An empty result, a result
 * of another type, or a failure all become an empty array, so callers never receive null.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import app.image2.ResultCallback
import cn.cd.gfdz.smartconstruction.model.TowerBean

class TowerListCallback internal constructor(
    private val onResult: (Array<TowerBean>) -> Unit
) : ResultCallback {
    override fun onSuccess(resultBean: Any?) {
        try {
            // `as?` gives null for a value that is not a TowerBean array, which then takes the
            // empty-array branch.
            val datas = resultBean as? Array<TowerBean>
            if (datas != null && datas.isNotEmpty()) {
                onResult.invoke(datas)
            } else {
                onResult.invoke(emptyArray<TowerBean>())
            }
        } catch (e: Exception) {
            onResult.invoke(emptyArray<TowerBean>())
        }
    }

    override fun onFailure(error: Any?) {
        onResult.invoke(emptyArray<TowerBean>())
    }
}
