/*
 * Unwraps an UnloadList result into its array. A null list, a value of another type, or a failure
 * all become an empty array.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import app.image2.ResultCallback
import cn.cd.gfdz.smartconstruction.model.UnloadBean

class UnloadListCallback internal constructor(
    private val onResult: (Array<UnloadBean>) -> Unit
) : ResultCallback {
    override fun onSuccess(resultBean: Any?) {
        // `as?` with `?.` gives null instead of throwing, so no try is needed here.
        val datas = (resultBean as? cn.cd.gfdz.smartconstruction.model.UnloadList)?.list
        onResult.invoke(datas ?: emptyArray())
    }

    override fun onFailure(error: Any?) {
        onResult.invoke(emptyArray<UnloadBean>())
    }
}
