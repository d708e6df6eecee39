/*
 * Unwraps an UnloadEventList result into its event array for the lambda. Every path, including
 * failure, delivers a non-null array, with empty standing for no events.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import app.image2.ResultCallback
import cn.cd.gfdz.smartconstruction.model.UnloadEventBean
import cn.cd.gfdz.smartconstruction.model.UnloadEventList

class UnloadEventListCallback internal constructor(
    private val onResult: (Array<UnloadEventBean>) -> Unit
) : ResultCallback {
    override fun onSuccess(resultBean: Any?) {
        try {
            // resultBean is a UnloadEventList, and its `list` holds UnloadEventBean items
            val datas = (resultBean as UnloadEventList).list
            if (datas != null && datas.isNotEmpty()) {
                onResult.invoke(datas!!)
            } else {
                onResult.invoke(emptyArray<UnloadEventBean>())
            }
        } catch (e: Exception) {
            onResult.invoke(emptyArray<UnloadEventBean>())
        }
    }

    override fun onFailure(error: Any?) {
        onResult.invoke(emptyArray<UnloadEventBean>())
    }
}
