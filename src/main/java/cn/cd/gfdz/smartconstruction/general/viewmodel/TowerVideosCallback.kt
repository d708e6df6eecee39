/*
 * Passes tower camera beans to the lambda. A missing, empty or wrongly typed result, or a failure,
 * becomes an empty array, so callers never need a null check.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import app.image2.ResultCallback
import cn.cd.gfdz.smartconstruction.model.TowerCameraBean

class TowerVideosCallback internal constructor(
    private val onResult: (Array<TowerCameraBean>) -> Unit
) : ResultCallback {
    override fun onSuccess(resultBean: Any?) {
        try {
            // `as?` gives null for a value of another type, sending the else branch an empty
            // array.
            val datas = resultBean as? Array<TowerCameraBean>
            if (datas != null && datas.isNotEmpty()) {
                onResult.invoke(datas)
            } else {
                onResult.invoke(emptyArray<TowerCameraBean>())
            }
        } catch (e: Exception) {
            onResult.invoke(emptyArray<TowerCameraBean>())
        }
    }

    override fun onFailure(error: Any?) {
        onResult.invoke(emptyArray<TowerCameraBean>())
    }
}
