/*
 * Passes the result on as a TowerImgBean, or null when it is of another type or the request fails;
 * TowerImgRequest installs it for the image query.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import app.image2.ResultCallback
import cn.cd.gfdz.smartconstruction.model.TowerImgBean

class TowerImgCallback internal constructor(
    private val onResult: (TowerImgBean?) -> Unit
) : ResultCallback {
    override fun onSuccess(resultBean: Any?) {
        try {
            // `as?` turns a value of another type into null rather than throwing.
            val bean = resultBean as? TowerImgBean
            onResult.invoke(bean)
        } catch (e: Exception) {
            onResult.invoke(null)
        }
    }

    override fun onFailure(error: Any?) {
        onResult.invoke(null)
    }
}
