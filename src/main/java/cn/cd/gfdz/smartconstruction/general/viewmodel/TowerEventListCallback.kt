/*
 * Unwraps a TowerEventList result into its event array for the lambda. Every path, including
 * failure, delivers a non-null array, so callers never need a null check.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import app.image2.ResultCallback
import cn.cd.gfdz.smartconstruction.model.TowerEventBean

class TowerEventListCallback internal constructor(
    private val onResult: (Array<TowerEventBean>) -> Unit
) : ResultCallback {
    override fun onSuccess(resultBean: Any?) {
        try {
            // resultBean is a TowerEventList, and its `list` holds TowerEventBean items
            val datas = (resultBean as? cn.cd.gfdz.smartconstruction.model.TowerEventList)?.list
            if (datas != null && datas.isNotEmpty()) {
                onResult.invoke(datas)
            } else {
                onResult.invoke(emptyArray<TowerEventBean>())
            }
        } catch (e: Exception) {
            // Reached only if something inside the try throws.
            onResult.invoke(emptyArray<TowerEventBean>())
        }
    }

    override fun onFailure(error: Any?) {
        onResult.invoke(emptyArray<TowerEventBean>())
    }
}
